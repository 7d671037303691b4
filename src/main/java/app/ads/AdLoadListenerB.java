package app.ads;

import f4.l_2;
import h4.a_2;

public final class AdLoadListenerB extends a_2 {
    public final r8.e_2 continuation;

    public AdLoadListenerB(r8.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void F(l_2 error) {
        // Load errors resume the caller with an AdLoadException that carries the error message.
        this.continuation.l(h6.c_2.u(new AdLoadException((String) error.c)));
    }

    @Override
    public final void G(Object ad) {
        // On success the ad is cast to p4.a_2, and any other type throws.
        this.continuation.l((p4.a_2) ad);
    }
}
