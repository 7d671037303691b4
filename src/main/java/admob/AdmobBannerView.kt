/*
 * Wraps a fixed-size SDK banner in a FrameLayout and turns one banner load into a suspend call.
 * The call answers true when the SDK fills the banner, and false on a load failure or when the
 * load result does not allow a request.
 */
package admob

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ads.AdLoadResult
import app.ads.SuccessState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The banner slot of DefaultBannerAdLayout: it holds the SDK's banner view and loads it. */
class AdmobBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The SDK view is created and added as the only child while this layout is constructed, so it
     * exists before load is called.
     */
    private val adView = AdView(context).also {
        it.adUnitId = BANNER_UNIT_ID
        it.adSize = AdSize.BANNER
        addView(it)
    }

    /** Loads a banner when the result allows a request; true once one is filled. */
    suspend fun load(result: AdLoadResult): Boolean {
        if (result !is SuccessState) return false
        // Each call sets a new listener, which resumes only this call's continuation; isActive
        // keeps a cancelled or already resumed continuation from being resumed again.
        return suspendCancellableCoroutine { cont ->
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    if (cont.isActive) cont.resume(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (cont.isActive) cont.resume(false)
                }
            }
            adView.loadAd(result.adRequest)
        }
    }

    private companion object {
        const val BANNER_UNIT_ID = "ca-app-pub-0000000000000000/3333333333"
    }
}
