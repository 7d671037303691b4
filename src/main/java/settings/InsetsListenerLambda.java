/*
 * Two shared handlers for system-bar insets, chosen by kind. Kind 0 pads an AppBarLayout by the
 * top inset. Any other kind pads a RecyclerView by the bottom inset. Both go through
 * ViewUtils.setPaddingOffsets and return Unit.
 */
package settings;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import app.ui.util.ViewUtils;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListenerLambda extends Lambda implements Function2 {
    /**
     * A handler carries no state besides kind, so one shared instance per kind is reused wherever
     * the handler is installed.
     */
    public static final InsetsListenerLambda appBarInsets = new InsetsListenerLambda(0);
    public static final InsetsListenerLambda recyclerInsets = new InsetsListenerLambda(1);
    public final int kind;

    public InsetsListenerLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object insets) {
        switch (this.kind) {
            case 0:
                AppBarLayout layout = (AppBarLayout) view;
                Insets layoutInsets = (Insets) insets;
                Intrinsics.checkNotNullParameter(layout, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(layoutInsets, "it");
                // Only the top position gets a value, taken from insets.top; the other offset
                // positions stay null.
                ViewUtils.setPaddingOffsets(layout, null, layoutInsets.top, null, null, 13);
                return Unit.INSTANCE;
            default:
                RecyclerView recyclerView = (RecyclerView) view;
                Insets recyclerViewInsets = (Insets) insets;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(recyclerViewInsets, "it");
                // Mirrors case 0 but fills only the bottom position, so the list is offset by the
                // bottom system-bar inset.
                ViewUtils.setPaddingOffsets(recyclerView, null, null, null, recyclerViewInsets.bottom, 7);
                return Unit.INSTANCE;
        }
    }
}
