/*
 * j returns k2_2.b when consume is true, and otherwise returns the given windowInsets unchanged.
 * The view argument must be non-null but is not otherwise used.
 */
package app.support.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ui.tree.k2_2;

public final class ConsumeInsets implements q0.v_2 {
    public final boolean consume;

    public ConsumeInsets(boolean consume) {
        this.consume = consume;
    }

    @Override
    public final k2_2 j(View view, k2_2 windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        return consume ? k2_2.b : windowInsets;
    }
}
