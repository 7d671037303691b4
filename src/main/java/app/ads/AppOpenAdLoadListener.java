/*
 * Bridges the app-open load callback to a suspended caller. Each SDK answer resumes the stored
 * continuation with either the loaded ad or a failure.
 */
package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final Continuation continuation;

    public AppOpenAdLoadListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Load errors resume the awaiting caller with an AdLoadException that carries the error
        // message.
        this.continuation.resumeWith(ResultKt.createFailure(new AdLoadException(error.getMessage())));
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // On success the awaiting caller resumes with the app-open ad.
        this.continuation.resumeWith(ad);
    }
}
