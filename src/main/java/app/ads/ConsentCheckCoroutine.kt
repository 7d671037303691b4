package app.ads

import kotlinx.coroutines.flow.first

/**
 * This suspends until removeAdPurchased emits and returns its first value.
 */
suspend fun FullscreenAdGate.awaitAdFree(): Boolean? = removeAdPurchased.first()
