/*
 * Bridges the interstitial load callback to a suspended caller, resuming the stored continuation
 * with the ad or with an AdLoadException.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import kotlin.ResultKt;

public final class InterstitialAdLoadListener extends InterstitialAdLoadCallback {
    /**
     * This is a raw type: the ad or the failure goes through as Object, so the caller's result
     * type is not checked here.
     */
    public final kotlin.coroutines.Continuation continuation;

    public InterstitialAdLoadListener(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Load errors resume the caller with an AdLoadException that carries the error message.
        this.continuation.resumeWith(ResultKt.createFailure(new AdLoadException(error.getMessage())));
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // On success the caller resumes with the interstitial ad.
        this.continuation.resumeWith(ad);
    }
}
