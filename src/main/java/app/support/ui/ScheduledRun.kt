/*
 * Hands holdDuring the host, a deadline of startMillis plus delayMillis (1000 and 300 give 1300),
 * and a delayed action.
 */
package app.support.ui

import gate.holdDuring

internal class ScheduledRun(
    private val host: ObserverSet,
    private val startMillis: Long,
    private val delayMillis: Long,
    private val action: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        holdDuring(host, startMillis + delayMillis, DelayThenInvoke(action, delayMillis)::invoke)
    }
}
