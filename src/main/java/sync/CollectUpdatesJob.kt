/*
 * Wraps the repository's update manager in an update block, passes the resulting flow with a
 * scope-bound error lambda, then hands the outcome to a collecting block holding repository and
 * scope.
 */
package sync

import app.contacts.UpdateFlowLambda
import app.ui.util.UpdateManager
import app.ui.util.UpdatesFlowBlock
import kotlinx.coroutines.CoroutineScope

// Builds the update flow of the repository's update manager and collects it
suspend fun collectUpdatesJob(repository: SyncRepository, scope: CoroutineScope) {
    val updateManager = repository.updateManager.get() as UpdateManager
    val updates = t2.a_2.c(
        t2.a_2.d(UpdatesFlowBlock(updateManager, null)), -1
    )
    val logError = UpdateFlowLambda(scope, null)
    val caught = m9.r_2(updates, logError)
    val block = CollectUpdatesBlock(repository, scope, null)
    t2.a_2.i(caught, block)
}
