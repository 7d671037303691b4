package app.ads;

import f4.a_2;
import f4.u_2;

public final class ConsentAdCallback extends u_2 {
    public final FullscreenAdGate owner;

    public ConsentAdCallback(FullscreenAdGate adManager) {
        this.owner = adManager;
    }

    @Override
    public final void a() {
        this.owner.fullscreenAdVisible.setValue(Boolean.FALSE);
        // The close time is in wall-clock milliseconds.
        this.owner.lastCloseTimeMs.set(System.currentTimeMillis());
    }

    @Override
    public final void b(a_2 error) {
        // A failure is handled the same way as a dismissal.
        a();
    }
}
