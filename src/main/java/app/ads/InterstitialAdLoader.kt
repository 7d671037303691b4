/*
 * Loads one interstitial per request on the main thread, using the manager's application and
 * interstitial unit id; the completion argument is not used.
 */
package app.ads

import com.google.android.gms.ads.AdRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The interstitial gate's loader: loads an interstitial for each request on the main thread. */
class InterstitialAdLoader(private val manager: AdManager, completion: Continuation<Any?>?) : suspend (AdRequest) -> Any? {
    override suspend fun invoke(request: AdRequest) = withContext(Dispatchers.Main) {
        loadInterstitial(manager.app, manager.interstitialUnitId, request)
    }
}
