package app.contacts

import app.support.ui.ContextUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

internal class PermissionGate(
    private val owner: ContactsPresenter,
) {
    suspend operator fun invoke(upstream: FlowCollector<Result<ContactsSnapshot>?>, hasPermissions: Boolean) {
        if (!hasPermissions) {
            // Without permissions, one failure result goes out and no contacts are read.
            upstream.emit(ContextUtils.toThrowable("No permissions"))
            return
        }

        // null goes out before any snapshot exists.
        upstream.emit(null)
        val changes = t2.a_2.d(ContactsChanges(owner.context))
        // onStart emits one Unit before any change arrives.
        m9.o0_2(m9.v0_2(changes.onStart(FlowEmitter()::invoke), 1, owner), 5).collect(upstream)
    }
}
