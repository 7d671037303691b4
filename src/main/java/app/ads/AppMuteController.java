/*
 * Connects the Mobile Ads initialization callback to a waiting coroutine. On completion it marks
 * AdStartup initialized and mutes app ad audio, then resumes the continuation with Unit.
 */
package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppMuteController implements OnInitializationCompleteListener {
    public final kotlin.coroutines.Continuation continuation;

    public AppMuteController(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdStartup.INSTANCE.setInitialized(true);
        MobileAds.setAppMuted(true);
        // Resuming last means the suspended caller sees the initialized flag and the mute already
        // applied.
        this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }
}
