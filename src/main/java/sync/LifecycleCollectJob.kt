/*
 * Runs update collection only while the owner is at least started, restarting it on each return to
 * STARTED and cancelling it below that state.
 */
package sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Lifecycle-scoped repeat
suspend fun lifecycleCollectJob(
    scope: CoroutineScope, lifecycle: LifecycleOwner, repository: SyncRepository
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectUpdatesJob(repository, scope)
    }
}
