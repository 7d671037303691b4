package app.contacts2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [flow] with [ToolbarStateBody] while [lifecycle] is at least in state [minState]. */
suspend fun ContactsCollector(
    flow: Flow<*>,
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    view: ContactsScreenBinder
) : Unit {
    // collectLatest cancels an unfinished body call when a new value arrives. Collection pauses
    // while the lifecycle is below state minState.
    flow.flowWithLifecycle(lifecycle, minState)
        .collectLatest(ToolbarStateBody(view))
}
