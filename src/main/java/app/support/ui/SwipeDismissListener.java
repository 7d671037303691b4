/*
 * Gesture callbacks that drag a view sideways and, when the finger flings or lifts, either snap it
 * back or slide it off. onDown returns true so the detector keeps delivering the gesture. onScroll
 * moves the view by the raw distance since the down event. onFling and GestureTouchListener's
 * release handling both end in settle, which animates the translation to 0 or calls slideOut.
 */
package app.support.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import g.q0_2;
import kotlin.jvm.internal.Intrinsics;
import t2.a_2;
import u6.j_2;

public final class SwipeDismissListener extends GestureDetector.SimpleOnGestureListener {
    public static final int DEFAULT_FLAG = 0;
    public final View view;
    public final boolean allowLeft;
    public final boolean allowRight;
    public final y8.l_2 onDismiss;

    /**
     * Creates a swipe-to-dismiss gesture listener for the target view.
     *
     * @param target Root view that moves (translation X only)
     * @param allowLeft Whether left swipes (negative delta) are allowed to dismiss
     * @param allowRight Whether right swipes (positive delta) are allowed to dismiss
     * @param onDismiss Callback run after the dismiss animation ends
     */
    public SwipeDismissListener(j_2 target, boolean allowLeft, boolean allowRight, DismissAction onDismiss) {
        super();
        view = target;
        this.allowLeft = allowLeft;
        this.allowRight = allowRight;
        this.onDismiss = onDismiss;
    }

    @Override public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        settle(velocityX);
        return true;
    }

    @Override public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returns performClick's result, which is true only when a click listener was assigned and
        // ran.
        return view.performClick();
    }

    @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        if (e1 == null) {
            return false;
        }

        // Raw screen coordinates are used because translating the view does not change them, so
        // the distance stays measured from where the finger went down.
        float dx = e2.getRawX() - e1.getRawX();
        final View view = this.view;

        // A zero bound blocks that direction. For example, with allowLeft false the minimum is 0,
        // and dx goes to a_2.f together with both bounds.
        float minAllowed = allowLeft ? Float.NEGATIVE_INFINITY : 0f;
        float maxAllowed = allowRight ? Float.POSITIVE_INFINITY : 0f;

        view.setTranslationX(a_2.f(dx, minAllowed, maxAllowed));
        return true;
    }

    public final void settle(float velocityX) {
        final View view = this.view;

        float dx = view.getTranslationX();
        float adx = Math.abs(dx);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TypedValue typedValue = ContextUtils.tempTypedValue;
        // Minimal offset of 10dp before the swipe counts.
        float threshold = 10 * context.getResources().getDisplayMetrics().density;
        if (Float.isNaN(threshold)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (adx < Math.round(threshold)) {
            view.animate().translationX(0.0F);
        } else
        if (Math.abs(velocityX) < 100.0F) {
            if (view.getWidth() != 0 && Math.abs(view.getTranslationX()) / view.getWidth() > 0.7F) {
                slideOut(Math.signum(view.getTranslationX()));
            } else {
                view.animate().translationX(0.0F);
            }
        } else if ((velocityX > 0.0F && !allowRight) || (velocityX < 0.0F && !allowLeft)) {
            view.animate().translationX(0.0F);
        } else {
            slideOut(velocityX);
        }
    }

    /**
     * Animates the view out of the screen horizontally and triggers [onDismiss] on end.
     */
    public final void slideOut(float velocityX) {
        View view = this.view;
        // The view moves by the root view's width, or 5000 px when there is no root, signed by
        // velocityX, over 200 ms.
        view.animate()
                .translationXBy(
                        Math.signum(velocityX) * (view.getRootView() != null ? view.getRootView().getWidth() : 5000)
                )
                .setDuration(200L)
                .withEndAction(
                        new q0_2(
                                onDismiss, 12, view
                        )
                );
    }
}
