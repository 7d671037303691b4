/*
 * Computes edge-specific sheet geometry and release tests for SideSheetBehavior, reading its
 * fields l, m, n, o and k. The offsets give the bounds of the sheet's left position, and
 * fractionOf maps a position into that range. The boolean tests feed DragCallback's choice of
 * settle state.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.BaseHelper;

public final class EdgeHelper extends BaseHelper {

    // 0 for a sheet on the left edge, any other value for the right edge.
    public final int edge;
    public final SideSheetBehavior behavior;


    public EdgeHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }


    /**
     * Left edge: (left - min) / (max - min). Right edge: (min - left) / (min - max). With
     * right-edge min 1000 and max 680, a left of 840 gives 160 / 320 = 0.5. The division is in
     * float, so equal bounds give NaN or infinity rather than an exception.
     */
    public final float fractionOf(int left) {
        switch (edge) {
            case 0: {
                float minOffset = getMinOffset();
                return (left - minOffset) / (getMaxOffset() - minOffset);
            }
            default: {
                float minOffset = getMinOffset();
                return (minOffset - left) / (minOffset - getMaxOffset());
            }
        }
    }


    /**
     * Never negative. Left edge: n + o. Right edge: getMinOffset() - l - o, which works out to m -
     * l - o.
     */
    public final int getMaxOffset() {
        SideSheetBehavior sheetBehavior = behavior;
        switch (edge) {
            case 0:
                return Math.max(0, sheetBehavior.n + sheetBehavior.o);
            default:
                return Math.max(0, (getMinOffset() - sheetBehavior.l) - sheetBehavior.o);
        }
    }


    /**
     * Left edge: -l - o. Right edge: m. Unlike getMaxOffset, this value is not floored at zero.
     */
    public final int getMinOffset() {
        SideSheetBehavior sheetBehavior = behavior;
        switch (edge) {
            case 0:
                return (-sheetBehavior.l) - sheetBehavior.o;
            default:
                return sheetBehavior.m;
        }
    }


    /**
     * True only for a strictly positive velocity on the left edge and a strictly negative one on
     * the right edge. A zero velocity is always false.
     */
    public final boolean isFlingTowardEdge(float velocityX) {
        boolean z = false;
        switch (edge) {
            case 0:
                if (velocityX > 0.0f) {
                    z = true;
                }
                return z;
            default:
                if (velocityX < 0.0f) {
                    z = true;
                }
                return z;
        }
    }


    /**
     * Left edge compares the view's right with half the range width, (max - min) / 2 in integer
     * division. Right edge compares the view's left with the midpoint, for example (680 + 1000) /
     * 2 = 840, so a left of 900 is past it.
     */
    public final boolean isPastHalfway(View view) {
        boolean z = false;
        switch (edge) {
            case 0:
                if (view.getRight() < (getMaxOffset() - getMinOffset()) / 2) {
                    z = true;
                }
                return z;
            default:
                int left = view.getLeft();
                int minOffset = getMinOffset();
                int i = (getMaxOffset() + minOffset) / 2;
                if (left > i) {
                    z = true;
                }
                return z;
        }
    }


    /**
     * Both edges use the same test: horizontal speed must exceed vertical speed and also exceed
     * 500.
     */
    public final boolean isFastFling(float velocityX, float velocityY) {
        boolean z = false;
        switch (edge) {
            case 0:
                if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
                    z = true;
                }
                return z;
            default:
                if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
                    z = true;
                }
                return z;
        }
    }


    /**
     * Scales the velocity by k and adds the view's left on the left edge or its right on the right
     * edge. A result more than 0.5 away from zero, in either direction, counts.
     */
    public final boolean isDraggedPastThreshold(View view, float velocityX) {
        boolean z = false;
        SideSheetBehavior sheetBehavior = behavior;
        switch (edge) {
            case 0:
                float left = view.getLeft();
                if (Math.abs(velocityX * sheetBehavior.k + left) > 0.5f) {
                    z = true;
                }
                return z;
            default:
                float right = view.getRight();
                if (Math.abs(velocityX * sheetBehavior.k + right) > 0.5f) {
                    z = true;
                }
                return z;
        }
    }

}
