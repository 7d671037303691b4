/*
 * A suspend block, launched in a coroutine scope, that feeds a lifecycle-gated flow to the share
 * view and builds a new ShareStateCollector for every emitted state.
 */
package app.share

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Renders each state of [flow] into [view] through ShareStateCollector while [lifecycle] is at
 * least [minState].
 */
class LifecycleCollector(
    private val flow: Flow<*>,
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val view: ShareTextView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Upstream collection is cancelled when the lifecycle falls below minState and restarted
        // when it returns, so nothing is rendered while stopped.
        flow.flowWithLifecycle(lifecycle, minState).collect { state ->
            @Suppress("UNCHECKED_CAST")
            (ShareStateCollector(null, view) as suspend (Any?) -> Unit)(state)
        }
    }
}
