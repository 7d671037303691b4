/*
 * Builds a callback flow of events from the host activity's lifecycle via LifecycleEventsProducer
 * and collects it with i_2 around the observer, suspending until the flow ends or is cancelled.
 */
package app.consent.lifecycle

import activity.HostActivity
import androidx.lifecycle.i_2
import events.LifecycleEventsProducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import observer.EventObserver

class LifecycleFlowCollector(
    private val owner: HostActivity,
    private val observer: EventObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        callbackFlow(LifecycleEventsProducer(owner.lifecycle)).collect(i_2(1, observer))
    }
}
