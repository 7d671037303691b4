/*
 * Helpers for the ad tests: driving the paused main looper, running suspend code on it, a started
 * lifecycle owner, and ads that count their shows.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Runs the main looper's work that is due within the next seconds of its clock. */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Runs block on the main thread, as the app does, and hands back its result. */
fun <T> onMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    // The block runs only as the looper is idled; if it is still suspended after idle, result
    // stays null and the !! below throws.
    MainScope().launch { result = runCatching { block() } }
    idle()
    return result!!.getOrThrow()
}

fun startedOwner() = object : LifecycleOwner {
    // Set to STARTED at creation and never moved on, so work gated on a started state runs at
    // once.
    override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
}

/** An ad as the ad SDK would hand it out, counting its shows. */
class FakeAppOpenAd : AppOpenAd() {
    /**
     * Keeps the callback that the code under test registers, so a test can report the dismissal
     * itself.
     */
    var callback: FullScreenContentCallback? = null
    var shows = 0

    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }

    override fun show(activity: Activity) {
        shows++
    }
}

class FakeInterstitialAd : InterstitialAd() {
    var shows = 0

    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}

    override fun show(activity: Activity) {
        shows++
    }
}
