/*
 * Starts a fragment's postponed enter transition once the owner's transition gate allows it. While
 * the gate is active, the coroutine parks its continuation in the gate's observers until the gate
 * resumes it. After that, a view with a ViewGroup parent starts the transition on the parent's
 * next pre-draw. Without such a parent, it starts at once.
 */
package app.support.ui

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import app.share.ShareTextFragment
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ViewRefresher(
    private val owner: StatefulFragment,
    private val holder: Fragment,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException when owner is not a ShareTextFragment.
        val flow = (owner as ShareTextFragment).transitionGate
        if (flow.active) {
            // Wait until the gate is opened and resumes its waiters.
            suspendCancellableCoroutine<Unit> { continuation ->
                flow.observers.add(continuation)
                // Removing the continuation on cancellation keeps a dead waiter out of the
                // observer set.
                continuation.invokeOnCancellation { flow.observers.remove(continuation) }
            }
        }

        val view = holder.view
        val parent = view?.parent
        val viewGroup = parent as? ViewGroup
        if (viewGroup != null) {
            OneShotPreDrawListener.add(viewGroup) {
                holder.startPostponedEnterTransition()
            }
            // Invalidating requests the draw pass that fires the pre-draw listener.
            viewGroup.invalidate()
        } else {
            holder.startPostponedEnterTransition()
        }
    }
}
