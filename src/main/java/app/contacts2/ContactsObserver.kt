package app.contacts2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [use] with [ContactsObserverBody] while [host] is at least in state [id]. */
suspend fun ContactsObserver(
    use: Flow<*>,
    host: Lifecycle,
    id: Lifecycle.State,
    view: ContactsScreenBinder
) : Unit {
    // Each new value cancels the body still running for the previous one. Nothing is collected
    // while the lifecycle is below state id.
    use.flowWithLifecycle(host, id)
        .collectLatest(ContactsObserverBody(view))
}
