package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runShowAd(manager: AdManager, result: f4.g_2): Any? {
    val application = manager.app
    // Throws IllegalStateException when no rewarded ad unit id is set.
    val adUnitId = checkNotNull(manager.rewardedAdUnitId)
    return withContext(Dispatchers.Main, InterstitialLoadCoroutine(application, adUnitId, result))
}
