/*
 * Defines the outcomes of asking for an ad request: a ready request, a later retry, or a lasting
 * refusal. It also defines the exception used when the SDK rejects a load.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

/** What AdManager.loadAd decides: a request may be sent (SuccessState), not yet, or not at all. */
abstract class AdLoadResult

/** What a full-screen gate's loader gets from AdManager.createAdRequest. */
sealed class AdRequestResult

class AdRequestReady(val request: AdRequest) : AdRequestResult()

/** No consent yet: the next attempt may succeed. */
object AdRequestRetry : AdRequestResult()

/** Ads are removed by a purchase: no attempt will succeed. */
object AdRequestDenied : AdRequestResult()

/** A load that the ad SDK answered with an error, holding the SDK's message. */
class AdLoadException(message: String) : Exception(message)
