package app.contacts2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [use] with [ContactsCollectorBody] while [host] is at least in state [id]. */
suspend fun ContactsCollector(
    use: Flow<*>,
    host: Lifecycle,
    id: Lifecycle.State,
    view: ContactsScreenBinder
) : Unit {
    // collectLatest cancels an unfinished body call when a new value arrives. Collection pauses
    // while the lifecycle is below state id.
    use.flowWithLifecycle(host, id)
        .collectLatest(ContactsCollectorBody(view))
}
