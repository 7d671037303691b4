/*
 * Keeps a flow, a lifecycle registry, a minimum lifecycle state and the screen binder. Invoking it
 * with a scope hands those four to ContactsCollector and ignores the scope itself.
 */
package app.contacts2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The fragment's job that renders each toolbar state into [view] while [lifecycle] is at least [state]. */
class ToolbarStateCollector(
    private val flow: Flow<*>,
    private val lifecycle: LifecycleRegistry,
    private val state: Lifecycle.State,
    private val view: ContactsScreenBinder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ContactsCollector(flow, lifecycle, state, view)
}
