// Stand-in for the Google Mobile Ads SDK's app-open ad (see ../MobileAds.kt): only the members this
// app calls. Every load fails with "no fill" on the main thread, unless a test set a fill.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds

abstract class AppOpenAd {
    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            // The context, unit ID and request are ignored here, while the SDK loads an ad for
            // that unit.
            MobileAds.answer<AppOpenAd>(callback::onAdLoaded, callback::onAdFailedToLoad)
        }
    }
}
