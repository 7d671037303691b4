/*
 * Moves a view's side margin from a start value toward zero on every ValueAnimator frame. It
 * writes the left or right margin according to the behavior's edge.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import anim.MathUtils;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;


    public MarginAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Uses the animated fraction rather than the animated value, so the animator's own value
        // range does not affect the margin.
        int animatedValue = MathUtils.lerp(animation.getAnimatedFraction(), this.startMargin, 0);
        switch (behavior.a.edge) {
            case 0:
                this.params.leftMargin = animatedValue;
                break;
            default:
                this.params.rightMargin = animatedValue;
                break;
        }
        // The params are changed in place, so requestLayout is needed for the new margin to take
        // effect.
        this.view.requestLayout();
    }

}
