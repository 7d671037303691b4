package app.ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun runStarted(activity: ComponentActivity, delayMs: Int?) {
    // Restarts the retry at each STARTED and cancels it on stop.
    activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        runRetry(activity, delayMs)
    }
}
