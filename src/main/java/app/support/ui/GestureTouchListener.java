/*
 * Feeds each touch event to the GestureDetector reached through gestureDetector.w and reports
 * touch start and end to touchCallback. When the detector does not consume an UP or CANCEL, it
 * calls settle(0) on the SwipeDismissListener and counts the event as handled. That way a drag
 * released without a fling still snaps back or slides out.
 */
package app.support.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import g.x0_2;
import i8.c_2;
import kotlin.jvm.internal.Intrinsics;
import ui.tree.k_2;

public final class GestureTouchListener implements View.OnTouchListener {
    public final c_2 gestureDetector;
    public final SwipeDismissListener gestureListener;
    public final y8.l_2 touchCallback;

    public GestureTouchListener(c_2 gestureDetector, SwipeDismissListener gestureListener, y8.l_2 touchCallback) {
        this.gestureDetector = gestureDetector;
        this.gestureListener = gestureListener;
        this.touchCallback = touchCallback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        c_2 gd = gestureDetector;
        Intrinsics.checkNotNullParameter(gd, "$gestureDetector");
        SwipeDismissListener sl = gestureListener;
        Intrinsics.checkNotNullParameter(sl, "$gestureListener");
        boolean result = ((GestureDetector) ((x0_2) (k_2) gd.w).w).onTouchEvent(event);
        if (!result && (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            sl.settle(0.0F);
            result = true;
        }
        int actionMasked = event.getActionMasked();
        Boolean bool = null;
        // ACTION_DOWN (0) reports TRUE, and ACTION_UP (1) and ACTION_CANCEL (3) report FALSE.
        // Moves and other actions report nothing, and a null touchCallback is skipped.
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                bool = Boolean.FALSE;
            }
        } else {
            bool = Boolean.TRUE;
        }
        if (bool != null) {
            y8.l_2 uf = touchCallback;
            if (uf != null) {
                uf.q(bool);
            }
        }
        return result;
    }
}
