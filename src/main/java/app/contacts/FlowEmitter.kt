/*
 * Emits one Unit into the given collector, serving as a start trigger.
 */
package app.contacts

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitter {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
