/*
 * Turns window-inset callbacks into change notifications for the inset types selected by typeMask.
 * lastInsets is a mutable holder supplied by the creator; it keeps the last Insets passed to the
 * listener across calls. If it starts out null, the first call with non-null insets always
 * notifies.
 */
package app.support.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int typeMask;
    public final kotlin.jvm.internal.Ref.ObjectRef lastInsets;
    public final kotlin.jvm.functions.Function2 listener;

    public InsetsListener(int typeMask, kotlin.jvm.internal.Ref.ObjectRef lastInsets, kotlin.jvm.functions.Function2 listener) {
        super(2);
        this.typeMask = typeMask;
        this.lastInsets = lastInsets;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        View view = (View) p1;
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) p2;
        Intrinsics.checkNotNullParameter(view, "$this$onInsets");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // typeMask can combine several inset types, and getInsets returns their union as one
        // Insets value.
        androidx.core.graphics.Insets insets = windowInsets.getInsets(typeMask);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        kotlin.jvm.internal.Ref.ObjectRef lastInsets = this.lastInsets;
        // Only notify the listener when the insets of the requested types change.
        if (!Intrinsics.areEqual(insets, lastInsets.element)) {
            listener.invoke(view, insets);
            // The insets are recorded only after the listener returns. If the listener throws, the
            // same insets are reported again on the next call.
            lastInsets.element = insets;
        }
        // The full windowInsets are returned unchanged, so nothing is consumed here.
        return windowInsets;
    }
}
