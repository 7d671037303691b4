// Out of the build: library code as R8 had inlined it into the Java files of app/ads,
// moved here as it stood (library internals). Each file calls the public library member instead.
package app.ads;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.rs;
import k4.b_2;
import m4.j2_2;
import ui.tree.a2_2;
import ui.tree.b2_2;
import ui.tree.y1_2;
import ui.tree.z1_2;

final class AdsSdkInlined {
    // AppMuteController: MobileAds.setAppMuted(true).
    static void mobileAdsSetAppMuted() {
        // Works on the object j2_2.c() returns, the same object the Kotlin copies initialize and
        // configure, and holds its lock e as they do.
        j2_2 mobileAds = j2_2.c();
        // The check and the mute call run under the shared lock on mobileAds.e.
        synchronized (mobileAds.e) {
            k5.f_2.j("MobileAds.initialize() must be called prior to setting app muted state.", mobileAds.f != null);
            try {
                // The state passed is always true; no method here unmutes.
                mobileAds.f.P3(true);
            } catch (RemoteException e) {
                // A remote failure is only logged, and the continuation still resumes below.
                rs.e("Unable to set app mute state.", e);
            }
        }
    }

    // WindowInsetsListener: new WindowInsetsCompat.Builder(windowInsetsCompat).
    static b2_2 insetsBuilder(k2_2 windowInsetsCompat) {
            int i = Build.VERSION.SDK_INT;
            // The insets builder is picked by SDK level: 30 and up, 29, or older.
            b2_2 builder = i >= 30 ? new a2_2(windowInsetsCompat) : i >= 29 ? new z1_2(windowInsetsCompat) : new y1_2(windowInsetsCompat);
        // Example: on SDK 29 the first test fails and the second passes, so z1_2 is built; on SDK
        // 28 the y1_2 fallback is built.
        return builder;
    }
}

