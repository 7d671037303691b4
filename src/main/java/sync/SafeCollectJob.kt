package sync

import app.ui.util.SuspendTask
import app.ui.util.Task
import app.ui.util.ViewUtils
import kotlinx.coroutines.CancellationException

// Runs the task; on failure reports the error and calls onFailure
suspend fun safeCollectJob(
    flowTask: Task,
    context: SyncRepository,
    onFailure: () -> Unit
) {
    // A task that is not a SuspendTask fails the cast inside the try, so it is reported too.
    try {
        (flowTask as SuspendTask).run()
    } catch (e: CancellationException) {
        // A cancellation is no failure: it goes on to the caller unreported.
        throw e
    } catch (e: Exception) {
        ViewUtils.emitValue(context.errors, e)
        onFailure.invoke()
    }
}
