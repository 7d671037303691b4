/*
 * Adapts rendering of one screen state into a suspend call: each invocation creates a
 * ContactsStateRenderer around the current continuation and runs it.
 */
package app.contacts2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Renders one screen state into [view] with a [ContactsStateRenderer]. */
class ScreenStateBody(private val view: ContactsScreenBinder) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { ContactsStateRenderer(it, view).invoke(state, it) }
    }
}
