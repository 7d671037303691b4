/*
 * Fades target's view as it moves sideways. Before each draw, alpha becomes 1 minus a_2.f applied
 * to translationX divided by 70% of the width, with bounds 0 and 1. A width of zero or less leaves
 * alpha at 1. Returning true lets the draw proceed.
 */
package app.support.ui;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import t2.a_2;
import u6.n_2;

public final class FollowAlphaPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final n_2 target;

    public FollowAlphaPreDrawListener(n_2 target) {
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        n_2 source = target;
        Intrinsics.checkNotNullParameter(source, "$this_followTransitionWithAlpha");
        View view = source.i;
        Integer widthValue = view.getWidth();
        if (((Number) widthValue).intValue() <= 0) {
            widthValue = null;
        }
        float alpha;
        if (widthValue != null) {
            // Example: a width of 1000 gives 700, and a translationX of 350 gives 0.5, which a_2.f
            // receives together with 0 and 1 before the result is subtracted from 1.
            float width = widthValue.intValue() * 0.7f;
            float start = 0.0f;
            float x = view.getTranslationX();
            TypedValue typedValue = ContextUtils.tempTypedValue;
            alpha = 1F - a_2.f((x - start) / (width - start), 0.0F, 1.0F);
        } else {
            alpha = 1.0F;
        }
        view.setAlpha(alpha);
        return true;
    }
}
