package app.ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun runAppOpenWhileStarted(activity: ComponentActivity, delayMs: Int?) {
    // Restarts the show at each STARTED and cancels it on stop.
    activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        showThenPreloadAppOpen(activity, delayMs)
    }
}
