package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

suspend fun loadInterstitial(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
) : Any? = suspendCoroutine { cont ->
    val ad = AdLoadListenerA(cont)
  // The call must come from the main UI thread. The coroutine resumes only when AdLoadListenerA
  // resumes cont.
  AppOpenAd.load(context, adUnitId, adRequest, ad)
}

/** loadInterstitial as the block runShowAd runs on the main thread. */
class InterstitialLoadCoroutine(
    private val context: Context,
    private val adUnitId: String,
    private val adRequest: AdRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = loadInterstitial(context, adUnitId, adRequest)
}
