// Stand-in for the Google Mobile Ads SDK's initialisation types (see ../MobileAds.kt): only the
// members this app calls.
package com.google.android.gms.ads.initialization

/**
 * Unlike the SDK's, it offers no adapter status map.
 */
interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
