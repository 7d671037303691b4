/*
 * Closes the gate for a time-bounded block, then reopens it and wakes everything waiting on it.
 */
package gate

import app.support.ui.ObserverSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds [gate] closed while [block] runs, for at most [timeoutMillis], then opens it and resumes
 * every coroutine that waited on it (ViewRefresher).
 */
suspend fun holdDuring(gate: ObserverSet, timeoutMillis: Long, block: suspend () -> Unit) {
    gate.active = true
    try {
        // On timeout withTimeoutOrNull cancels block and returns null, so no exception escapes and
        // the finally still reopens the gate.
        withTimeoutOrNull(timeoutMillis) { block() }
    } finally {
        gate.active = false
        val waiters = gate.observers.toList()
        gate.observers.clear()
        @Suppress("UNCHECKED_CAST")
        waiters.forEach { (it as Continuation<Unit>).resume(Unit) }
    }
}
