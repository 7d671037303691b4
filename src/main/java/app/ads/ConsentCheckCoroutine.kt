package app.ads

import kotlinx.coroutines.flow.first

/**
 * This suspends until adFreeFlag emits and returns its first value, which may be null.
 */
suspend fun FullscreenAdGate.awaitAdFree(): Boolean? = adFreeFlag.first()
