/*
 * Adapts rendering of one toolbar state into a suspend call: each invocation creates a
 * ToolbarRenderer around the current continuation and runs it.
 */
package app.contacts2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Renders one toolbar state into [view] with a [ToolbarRenderer]. */
class ToolbarStateBody(private val view: ContactsScreenBinder) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { ToolbarRenderer(it, view).invoke(state, it) }
    }
}
