/*
 * Runs one app-open load on the main thread for the gate, using the manager's application context
 * and its app-open unit id.
 */
package app.ads

import com.google.android.gms.ads.AdRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAppOpenOnMain(manager: AdManager, request: AdRequest): Any? {
    val application = manager.app
    // Throws IllegalStateException when no app-open ad unit id is set.
    val adUnitId = checkNotNull(manager.appOpenAdUnitId)
    // The load is switched to the main dispatcher because the SDK's load call must come from the
    // main UI thread.
    return withContext(Dispatchers.Main, AppOpenLoadCoroutine(application, adUnitId, request))
}

/** The app-open gate's loader: loadAppOpenOnMain for each request (the completion is not used). */
class AppOpenAdLoader(private val manager: AdManager, completion: Continuation<Any?>?) : suspend (AdRequest) -> Any? {
    override suspend fun invoke(request: AdRequest) = loadAppOpenOnMain(manager, request)
}
