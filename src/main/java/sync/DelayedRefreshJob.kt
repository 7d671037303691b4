package sync

import kotlinx.coroutines.delay

// Wraps action with 1-second delay
suspend fun delayedRefreshJob(
    listener: (Any) -> Any?, owner: Any
) {
    // The one-second delay starts only after the listener returns.
    listener.invoke(owner)
    delay(1000)
}
