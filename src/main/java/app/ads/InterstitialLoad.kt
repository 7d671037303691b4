/*
 * Turns InterstitialAd.load into a suspend call that returns the loaded ad or throws the
 * AdLoadException its listener builds.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.suspendCoroutine

suspend fun loadInterstitial(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
) : Any? = suspendCoroutine { cont ->
    val ad = InterstitialAdLoadListener(cont)
  // This suspends until InterstitialAdLoadListener resumes cont, with no timeout.
  InterstitialAd.load(context, adUnitId, adRequest, ad)
}
