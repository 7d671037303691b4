/*
 * Passes each value to the delegate; when that emission throws, stores the throwable in the shared
 * reference holder, then rethrows it unchanged.
 */
package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CatchCollector(
    private val delegate: FlowCollector<Any?>,
    private val errorHolder: Ref.ObjectRef<Throwable?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            errorHolder.element = e
            throw e
        }
    }
}
