/*
 * Folds each value into the shared accumulator with the mapper, then emits the updated accumulator
 * downstream, so downstream sees running results.
 */
package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChainedCollector(
    private val source: Ref.ObjectRef<Any?>,
    private val mapper: suspend (Any?, Any?) -> Any?,
    private val next: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        source.element = mapper.invoke(source.element, value)
        next.emit(source.element)
    }
}
