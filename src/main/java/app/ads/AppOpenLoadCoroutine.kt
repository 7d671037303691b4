/*
 * Turns AppOpenAd.load into a suspend call that returns the loaded ad or throws AdLoadException.
 * It also wraps that call as a block for withContext.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

suspend fun loadAppOpen(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
) : Any? = suspendCoroutine { cont ->
    val ad = AppOpenAdLoadListener(cont)
  // The call must come from the main UI thread. The coroutine resumes only when AppOpenAdLoadListener
  // resumes cont.
  AppOpenAd.load(context, adUnitId, adRequest, ad)
}

/** loadAppOpen as the block loadAppOpenOnMain runs on the main thread. */
class AppOpenLoadCoroutine(
    private val context: Context,
    private val adUnitId: String,
    private val adRequest: AdRequest,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument from withContext is ignored; only the stored context, unit id and request
     * are used.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadAppOpen(context, adUnitId, adRequest)
}
