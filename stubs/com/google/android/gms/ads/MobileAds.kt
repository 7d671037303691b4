// Stand-in for the Google Mobile Ads SDK (package com.google.android.gms.ads), which no registry
// serves: only the members this app calls, under their real names. Initialisation completes at
// once; every ad load fails with "no fill" (AdRequest.ERROR_CODE_NO_FILL) on the main thread, so
// nothing is ever shown. Only a test's own MobileAds.setFillForTest makes full-screen loads fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var status: InitializationStatus? = null
    private var requestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // The listener runs before initialize returns, unlike the SDK, which calls it once its
        // adapters have finished starting.
        val done = status ?: object : InitializationStatus {}.also { status = it }
        listener.onInitializationComplete(done)
    }

    @JvmStatic
    fun getInitializationStatus(): InitializationStatus? = status

    @JvmStatic
    fun setAppMuted(muted: Boolean) {
        // The muted flag is ignored here, while the SDK applies it to ad audio after the same
        // initialised check.
        check(status != null) { "MobileAds.initialize() must be called prior to setting app muted state." }
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @PublishedApi
    internal var testFill: Any? = null

    /** For tests only: full-screen loads of this ad's format are answered with it (null: no fill). */
    @JvmStatic
    fun setFillForTest(ad: Any?) {
        testFill = ad
    }

    /** A load ends in "no fill", reported on the main thread as the SDK reports its results. */
    internal fun noFill(failed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post { failed(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")) }
    }

    /** A full-screen load: "no fill", or the test's ad when it is of the loaded format T. */
    internal inline fun <reified T> answer(crossinline loaded: (T) -> Unit, noinline failed: (LoadAdError) -> Unit) {
        val ad = testFill
        if (ad is T) Handler(Looper.getMainLooper()).post { loaded(ad) } else noFill(failed)
    }
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()

        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids.toList() }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}

class AdRequest private constructor(val keywords: Set<String>) {
    /** The stand-in serves no test ads, so no device is a test device. */
    fun isTestDevice(context: Context) = false

    class Builder {
        private val keywords = LinkedHashSet<String>()

        fun addKeyword(keyword: String) = apply { keywords.add(keyword) }

        fun build() = AdRequest(keywords.toSet())
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

/** The banner view: it takes a request and reports "no fill"; it draws nothing. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        // The request, unit ID and size are neither read nor checked here, while the SDK throws
        // when size or unit ID is unset before loadAd.
        MobileAds.noFill { adListener?.onAdFailedToLoad(it) }
    }
}
