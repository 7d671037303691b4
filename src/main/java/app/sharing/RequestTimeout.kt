/*
 * Forwards every call to the wrapped AdManager and keeps no state of its own; config and adChannel
 * are fetched from the manager on each access rather than cached.
 */
package app.sharing

import androidx.activity.ComponentActivity
import app.ads.AdManager
import app.support.ui.AdConfig
import common.EventBuffer

/**
 * The full-screen ads as the activity and the screens ask for them: an app-open ad shown on
 * return (tryShow, preload, reset after a rotation) and an interstitial queued when a screen opens
 * (extend, setTimeoutMillis) or preloaded on use (showAd).
 */
class RequestTimeout(private val scheduler: AdManager) {
    val config: AdConfig
        get() = scheduler.config

    /** The queued interstitial shows: each is a suspend (Activity) -> Unit for the activity to run. */
    val adChannel: EventBuffer
        get() = scheduler.adChannel

    fun tryShow(activity: ComponentActivity, minGapMs: Int) = scheduler.tryShow(activity, minGapMs)

    /**
     * preload and showAd take the same retry arguments and differ only in whether they cache the
     * app-open ad or the interstitial.
     */
    fun preload(maxAttempts: Int, delayMs: Int) = scheduler.cacheAppOpen(maxAttempts, delayMs)

    fun showAd(maxAttempts: Int, delayMs: Int) = scheduler.cacheInterstitial(maxAttempts, delayMs)

    fun reset() = scheduler.reset()

    /**
     * extend and setTimeoutMillis both pass minGapMs to queueInterstitial, so they behave the
     * same.
     */
    fun extend(minGapMs: Int) = scheduler.queueInterstitial(minGapMs)

    fun setTimeoutMillis(minGapMs: Int) = scheduler.queueInterstitial(minGapMs)
}
