/*
 * Finishes the activity through finishAfterTransition whenever back reaches this callback. The
 * callback is constructed enabled, so it takes back presses from the moment it is added.
 */
package backpress

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back on the task root finishes the activity with finishAfterTransition instead of the default
 * path, which leaks the activity on Android 10 (MainActivity adds it on API 29 only).
 */
class ExitCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finishAfterTransition()
    }
}
