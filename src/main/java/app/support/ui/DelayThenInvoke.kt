package app.support.ui

import kotlinx.coroutines.delay

internal class DelayThenInvoke(
    private val action: suspend () -> Unit,
    private val dvalue: Long,
) {
    suspend operator fun invoke() {
        // The action runs first and the delay follows it.
        action()
        delay(dvalue)
    }
}
