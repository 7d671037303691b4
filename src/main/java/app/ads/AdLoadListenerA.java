package app.ads;

import com.google.android.gms.internal.ads.sb;
import f4.l_2;
import h4.a_2;

public final class AdLoadListenerA extends a_2 {
    public final r8.e_2 continuation;

    public AdLoadListenerA(r8.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void F(l_2 error) {
        // Load errors resume the awaiting caller with an AdLoadException that carries the error
        // message.
        this.continuation.l(h6.c_2.u(new AdLoadException((String) error.c)));
    }

    @Override
    public final void G(Object ad) {
        // On success the ad is cast to sb, and any other type throws ClassCastException.
        this.continuation.l((sb) ad);
    }
}
