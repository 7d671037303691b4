/*
 * Records the end of a full-screen ad on the gate that owns it. The callback clears the visible
 * flag and stamps the close time, both when the ad is dismissed and when it fails to show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final FullscreenAdGate owner;

    public AdDismissCallback(FullscreenAdGate gate) {
        this.owner = gate;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.getFullscreenAdVisible().setValue(Boolean.FALSE);
        // The close time is in wall-clock milliseconds.
        this.owner.getLastFullscreenCloseTimeMs().set(System.currentTimeMillis());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failure is handled the same way as a dismissal.
        onAdDismissedFullScreenContent();
    }
}
