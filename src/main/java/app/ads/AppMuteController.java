package app.ads;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.rs;
import k4.b_2;
import m4.j2_2;

public final class AppMuteController {
    public final r8.e_2 continuation;

    public AppMuteController(r8.l_2 continuation) {
        this.continuation = continuation;
    }

    public final void setMuted(b_2 status) {
        // The flag is set before the initialize check runs.
        AdStartup.mobileAdsInitialized = true;
        j2_2 mobileAds = j2_2.c();
        // The check and the mute call run under the shared lock on mobileAds.e.
        synchronized (mobileAds.e) {
            k5.f_2.j("MobileAds.initialize() must be called prior to setting app muted state.", mobileAds.f != null);
            try {
                mobileAds.f.P3(true);
            } catch (RemoteException e) {
                // A remote failure is only logged, and the continuation still resumes below.
                rs.e("Unable to set app mute state.", e);
            }
        }
        // The continuation resumes with unit whether or not muting succeeded.
        this.continuation.l(o8.h_2.a);
    }
}
