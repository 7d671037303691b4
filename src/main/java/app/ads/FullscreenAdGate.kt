/*
 * Keeps at most one preloaded fullscreen ad, paired with its load time, and shows it when the
 * rules allow. cacheAd fills the cache through loadAdsWithRetry, which gets a request from
 * requestProvider on each attempt and passes ready requests to adLoader. showAdIfReady uses up the
 * cached ad. Both calls give up at once if the shared mutex is already held. A shown ad gets an
 * AdDismissCallback built from this gate.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

class FullscreenAdGate(
    private val intervalHours: Int,
    val fullscreenAdVisible: MutableStateFlow<Boolean>,
    private val mutex: Mutex,
    val lastFullscreenCloseTimeMs: AtomicLong,
    val removeAdPurchased: Flow<Boolean>,
    private val requestProvider: suspend () -> AdRequestResult,
    private val adLoader: suspend (AdRequest) -> Any?,
) {
    /**
     * Ad paired with System.currentTimeMillis() at load time; null when nothing is cached or after
     * a show.
     */
    private var cachedAd: Pair<Any, Long>? = null

    /**
     * Fresh while younger than intervalHours hours; e.g. intervalHours 4 gives 14,400,000 ms, so
     * an ad loaded 3 h ago counts as fresh. An empty cache is never fresh.
     */
    fun isCacheFresh(): Boolean =
        cachedAd?.let { (_, timeMs) ->
            System.currentTimeMillis() - timeMs < intervalHours * 3_600_000L
        } ?: false

    /**
     * Returns null only when another call holds the mutex; otherwise returns Unit, whether or not
     * a new ad was stored.
     */
    suspend fun cacheAd(maxAttempts: Int, delayMs: Int): Unit? {
        if (!mutex.tryLock()) return null
        try {
            if (isCacheFresh()) return Unit

            val ad = loadAdsWithRetry(maxAttempts, delayMs)
            ad?.let {
                synchronized(mutex) {
                    cachedAd = it to System.currentTimeMillis()
                }
            }
        } finally {
            mutex.unlock()
        }
        return Unit
    }

    /**
     * Makes up to maxAttempts tries and waits delayMs before each try after the first, so 2
     * attempts and 5000 ms give at most one 5 s wait. A retry answer or a failed load moves on to
     * the next try, Denied returns null at once, and zero attempts returns null.
     */
    suspend fun loadAdsWithRetry(maxAttempts: Int, delayMs: Int): Any? {
        repeat(maxAttempts) { attempt ->
            if (attempt > 0) delay(delayMs.toLong())
            val result = requestProvider()
            when (result) {
                is AdRequestReady -> try {
                    return adLoader(result.request)
                } catch (e: AdLoadException) {
                    // a failed load uses up this attempt
                }
                AdRequestRetry -> return@repeat
                AdRequestDenied -> return null
            }
        }
        return null
    }

    suspend fun showAdIfReady(activity: Activity, intervalMs: Int): Boolean {
        // A held mutex means a cache or show is already running, so this reports no show.
        if (!mutex.tryLock()) return false

        return try {
            if (fullscreenAdVisible.value) return false

            // show only when ad removal is known not to be purchased
            if (withTimeoutOrNull(500L) { removeAdPurchased.first() } != false) return false

            synchronized(mutex) {
                // A stale ad is dropped before any show.
                if (!isCacheFresh()) cachedAd = null
                cachedAd?.let { (ad, _) ->
                    if (System.currentTimeMillis() - lastFullscreenCloseTimeMs.get() >= intervalMs) {
                        val adCallback = AdDismissCallback(this)
                        // Set before showing, so a concurrent call sees an ad on screen and backs
                        // off.
                        fullscreenAdVisible.value = true

                        when (ad) {
                            is InterstitialAd -> {
                                // hand the callback to the remote ad, then show it
                                ad.setFullScreenContentCallback(adCallback)
                                ad.show(activity)
                            }

                            is AppOpenAd -> {
                                ad.setFullScreenContentCallback(adCallback)
                                ad.show(activity)
                            }

                            else -> throw IllegalStateException("Illegal ad format: $ad")
                        }
                        // Cleared so each ad object is shown only once; a later cacheAd loads a
                        // new one.
                        cachedAd = null
                        true
                    } else {
                        // too soon after the last fullscreen ad
                        false
                    }
                } ?: /* no ad */ false
            }
        } finally {
            // Runs on every return path, including the early returns inside try.
            mutex.unlock()
        }
    }
}
