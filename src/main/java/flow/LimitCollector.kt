/*
 * Swallows values until the shared counter reaches the limit, then forwards every later value
 * downstream.
 */
package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LimitCollector(
    private val counter: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // With limit 2 and counter 0, values one and two are dropped and the third is emitted.
        if (counter.element < limit) {
            counter.element = counter.element + 1
        } else {
            downstream.emit(value)
        }
    }
}
