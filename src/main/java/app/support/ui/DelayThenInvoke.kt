package app.support.ui

import kotlinx.coroutines.delay

internal class DelayThenInvoke(
    private val action: suspend () -> Unit,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        // The delay comes first and the action follows it.
        delay(delayMillis)
        action()
    }
}
