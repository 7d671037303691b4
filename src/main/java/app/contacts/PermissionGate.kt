/*
 * Turns a permission flag into a stream of contact snapshot results for the collector. Without
 * permissions it emits one failure and returns. With permissions it emits null, then reloads every
 * contact table on the IO dispatcher for each value from the ContactsChanges callback flow.
 */
package app.contacts

import app.support.ui.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class PermissionGate(
    private val contextHolder: ContextHolder,
) : suspend (FlowCollector<Result<ContactsSnapshot>?>, Boolean) -> Unit {
    override suspend fun invoke(upstream: FlowCollector<Result<ContactsSnapshot>?>, hasPermissions: Boolean) {
        if (!hasPermissions) {
            upstream.emit(Result.failure(ResultException("No permissions")))
            return
        }

        upstream.emit(null)
        val changes = callbackFlow(ContactsChanges(contextHolder.appContext))
        // onStart forces a first load before any callback value arrives. conflate keeps only the
        // latest pending value while a load runs. runCatching turns a load error into a failed
        // Result rather than ending collection.
        changes.onStart(FlowEmitter()::invoke).conflate().map { runCatching { coroutineScope { PreloadAll(contextHolder.appContext)(this) } } }.flowOn(Dispatchers.IO).collect(upstream)
    }
}
