package app.contacts2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [flow] with [ScreenStateBody] while [lifecycle] is at least in state [minState]. */
suspend fun ContactsObserver(
    flow: Flow<*>,
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    view: ContactsScreenBinder
) : Unit {
    // Each new value cancels the body still running for the previous one. Nothing is collected
    // while the lifecycle is below state minState.
    flow.flowWithLifecycle(lifecycle, minState)
        .collectLatest(ScreenStateBody(view))
}
