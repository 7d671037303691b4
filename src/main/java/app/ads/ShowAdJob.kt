package app.ads

import com.google.android.gms.ads.AdRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runShowAd(manager: AdManager, result: AdRequest): Any? {
    val application = manager.app
    // Throws IllegalStateException when no rewarded ad unit id is set.
    val adUnitId = checkNotNull(manager.rewardedAdUnitId)
    return withContext(Dispatchers.Main, InterstitialLoadCoroutine(application, adUnitId, result))
}

/** The app-open gate's loader: runShowAd for each request (the completion is not used). */
class ShowAdJob(private val manager: AdManager, completion: Continuation<Any?>?) : suspend (AdRequest) -> Any? {
    override suspend fun invoke(request: AdRequest) = runShowAd(manager, request)
}
