/*
 * Settle listener that passes its fixed state to the behavior's w and always reports true.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import viewcompat.SettleListener;

public final class SettleCallback implements SettleListener {

    public final SideSheetBehavior behavior;
    /**
     * Captured at construction and passed unchanged on every settle.
     */
    public final int state;


    public SettleCallback(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }


    @Override
    public final boolean settle(View view) {
        behavior.w(state);
        return true;
    }

}
