/*
 * A lifecycle observer that fires a callback on destroy and then detaches.
 */
package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Calls [callback] once, when [lifecycle] is destroyed (an activity being recreated for a
 * configuration change is still changing configurations then), and stops observing.
 */
class CallbackObserver(private val callback: () -> Any?, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Removed first, so this observer never fires twice for the same lifecycle; the callback's
        // result is dropped.
        lifecycle.removeObserver(this)
        callback()
    }
}
