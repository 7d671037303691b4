/*
 * Drives a SideSheetBehavior's drag through the c_2 callback hooks. It bounds the sheet's
 * horizontal position, pins the vertical one and shifts a linked view's margin as the sheet moves.
 * It also picks the settle state when a drag ends and limits which views may be captured.
 * Edge-dependent geometry comes from the behavior's EdgeHelper in field a, so left and right
 * sheets share this code.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import casts.Casts;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import util.Utils;

public final class DragCallback extends com.bumptech.glide.c_2 {
    public final SideSheetBehavior behavior;


    /**
     * Reports the horizontal drag range as the behavior's l plus o.
     */
    @Override
    public final int J(View view) {
        SideSheetBehavior behavior = this.behavior;
        return behavior.l + behavior.o;
    }


    public DragCallback(SideSheetBehavior behavior) {
        super(0);
        this.behavior = behavior;
    }


    /**
     * Clamps a proposed left position. On the left edge the bounds are -l and o, so l=300, o=20
     * clamps -400 to -300. On the right edge the bounds are getMaxOffset() and m, which means
     * max(0, m-l-o) to m. With m=1000, l=300, o=20 the range is 680 to 1000, so 1200 becomes 1000.
     */
    @Override
    public final int o(View view, int i) {
        int minOffset;
        EdgeHelper edgeHelper = behavior.a;
        switch (edgeHelper.edge) {
            case 0:
                minOffset = -edgeHelper.behavior.l;
                break;
            default:
                minOffset = edgeHelper.getMaxOffset();
                break;
        }
        int maxOffset;
        EdgeHelper edgeHelper2 = behavior.a;
        switch (edgeHelper2.edge) {
            case 0:
                maxOffset = edgeHelper2.behavior.o;
                break;
            default:
                maxOffset = edgeHelper2.behavior.m;
                break;
        }
        return Utils.clamp(i, minOffset, maxOffset);
    }


    /**
     * Returns the child's current top, so a drag never moves the sheet vertically.
     */
    @Override
    public final int p(View child, int top) {
        return child.getTop();
    }


    /**
     * Only state value 1 with g set leads to x(1); every other change is ignored.
     */
    @Override
    public final void Q(int i) {
        SideSheetBehavior behavior = this.behavior;
        if (i == 1 && behavior.g) {
            behavior.x(1);
        }
    }


    /**
     * Keeps the margin of the view held weakly in q in step with the sheet. A cleared reference or
     * missing margin params skip this step.
     */
    @Override
    public final void R(View view, int left, int dy) {
        SideSheetBehavior behavior = this.behavior;
        View view2 = null;
        Reference weakReference = behavior.q;
        if (weakReference != null) {
            view2 = (View) weakReference.get();
        }
        if (view2 != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
            if (marginLayoutParams != null) {
                EdgeHelper edgeHelper = behavior.a;
                int left2 = view.getLeft();
                int right = view.getRight();
                int i = edgeHelper.edge;
                SideSheetBehavior sheetBehavior = edgeHelper.behavior;
                switch (i) {
                    case 0:
                        // Left edge: once the sheet's left is at or below m, the margin follows
                        // the sheet's right.
                        if (left2 <= sheetBehavior.m) {
                            marginLayoutParams.leftMargin = right;
                            break;
                        }
                        break;
                    default:
                        // Right edge: the margin becomes the gap from the sheet's left to m, so
                        // m=1000 and left=700 give 300. A left beyond m leaves the margin
                        // unchanged.
                        int i2 = sheetBehavior.m;
                        if (left2 <= i2) {
                            marginLayoutParams.rightMargin = i2 - left2;
                            break;
                        }
                        break;
                }
                // The params are reapplied even when unchanged, which requests a layout pass on
                // every move.
                view2.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = behavior.v;
        if (!set.isEmpty()) {
            behavior.a.fractionOf(left);
            Iterator it = set.iterator();
            if (it.hasNext()) {
                Casts.cast(it.next());
                throw null;
            }
        }
    }


    /**
     * Picks settle state 3 or 5 and hands it to z. A release whose velocity sign passes
     * isFlingTowardEdge stays 3. A release past the threshold goes to 5 only for a fast horizontal
     * fling or a position past halfway. A slow or mostly vertical release goes to 5 when its left
     * is no closer to getMaxOffset than to getMinOffset. For example, right edge with min 1000,
     * max 680 and left 900 gives 220 against 100, so 5. A horizontal fling that fails the other
     * checks also goes to 5.
     */
    @Override
    public final void S(View view, float xvel, float yvel) {
        SideSheetBehavior behavior = this.behavior;
        int i = 3;
        if (!behavior.a.isFlingTowardEdge(xvel)) {
            if (behavior.a.isDraggedPastThreshold(view, xvel)) {
                if (behavior.a.isFastFling(xvel, yvel) || behavior.a.isPastHalfway(view)) {
                    i = 5;
                }
            } else if (xvel == 0.0f || !(Math.abs(xvel) > Math.abs(yvel))) {
                int left = view.getLeft();
                if (Math.abs(left - behavior.a.getMaxOffset()) >= Math.abs(left - behavior.a.getMinOffset())) {
                    i = 5;
                }
            } else {
                i = 5;
            }
        }
        behavior.z(i, view, true);
    }


    /**
     * Refuses capture while h is 1. Otherwise only the exact view in the weak reference p may be
     * captured, and a null reference refuses every view.
     */
    @Override
    public final boolean g0(View view, int pointerId) {
        SideSheetBehavior behavior = this.behavior;
        boolean z = false;
        if (behavior.h == 1) {
            return false;
        }
        Reference weakReference = behavior.p;
        if (weakReference != null) {
            if (weakReference.get() == view) {
                z = true;
            }
            return z;
        }
        return false;
    }

}
