package app.support.ui;

import android.view.View;

import ui.tree.k2_2;

/**
 * Passes the insets of the typeMask types to listener only when they differ from the last ones
 * seen.
 */
public final class InsetsListener extends z8.h_2 implements y8.p_2 {
    public final int typeMask;
    /**
     * lastInsets is a shared holder, so the comparison carries over between calls.
     */
    public final z8.q_2 lastInsets;
    public final y8.p_2 listener;

    public InsetsListener(int typeMask, z8.q_2 lastInsets, y8.p_2 listener) {
        super(2);
        this.typeMask = typeMask;
        this.lastInsets = lastInsets;
        this.listener = listener;
    }

    @Override
    public final Object p(Object p1, Object p2) {
        View view = (View) p1;
        k2_2 windowInsets = (k2_2) p2;
        h6.c_2.p(view, "$this$onInsets");
        h6.c_2.p(windowInsets, "windowInsets");
        i0.c_2 insets = windowInsets.a.f(typeMask);
        h6.c_2.o(insets, "getInsets(...)");
        z8.q_2 lastInsets = this.lastInsets;
        // Only notify the listener when the insets of the requested types change.
        if (!h6.c_2.f(insets, lastInsets.v)) {
            listener.p(view, insets);
            // The insets are stored only after the listener returns; if it throws, the same insets
            // are reported again next time.
            lastInsets.v = insets;
        }
        // The incoming insets are returned untouched, so nothing is consumed here.
        return windowInsets;
    }
}
