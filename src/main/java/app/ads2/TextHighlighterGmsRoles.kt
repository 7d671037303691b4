// Out of the build: the ad SDK's callback roles (Java) that R8 had merged into TextHighlighter,
// moved here as they stood (library internals); TextHighlighter keeps its own members.
package app.ads2

import android.os.Parcel;
import com.google.android.gms.internal.ads.h50;
import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.ly0;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.wp0;
/**
 * One class fills several callback roles, and the call f makes depends on the mode field.
 */
public final class TextHighlighter implements b_2, h50, o40, wp0, ly0 {

    /**
     * Casts target according to mode. A target of the wrong type for the current mode throws
     * ClassCastException. Any mode not listed takes the default branch.
     */
    @Override
    public void f(Object target) {
        switch (mode) {
            // Modes 3 and 5 make the same call, b3(color), on a target cast to n4.i_2.
            case 3:
                ((n4.i_2) target).b3(color);
                return;
            case 4:
                ((jp0) target).b3(color);
                return;
            case 5:
                ((n4.i_2) target).b3(color);
                return;
            case 6:
                ((mq) target).H(color);
                return;
            // Example: mode 6 with an mq target calls H(color), while mode 2 or mode 7 reaches
            // this branch and sends the parcel.
            default: {
                // Writes the colour into a fresh parcel and sends it with code 7. The receiving
                // side must read a single int.
                int color = this.color;
                // The target must be an up for the cast to succeed; after that it is used through
                // its ta type.
                ta proxy = (up) ((vp) target);
                Parcel parcel = proxy.Y();
                parcel.writeInt(color);
                proxy.b3(parcel, 7);
            }
        }
    }
}
