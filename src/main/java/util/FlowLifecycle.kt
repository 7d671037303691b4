package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Collects this flow into [block] while [owner] is at least in [state]. */
fun <T> Flow<T>.launchWhenState(owner: LifecycleOwner, state: Lifecycle.State, block: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch { flowWithLifecycle(owner.lifecycle, state).collect { block(it) } }

/** Collects this flow into [block] while [owner] is started. */
fun <T> Flow<T>.subscribe(owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    launchWhenState(owner, Lifecycle.State.STARTED, block)
