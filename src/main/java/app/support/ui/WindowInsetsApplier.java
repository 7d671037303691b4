/*
 * Window insets handler that splits one inset type between a view and its children. Left and right
 * become padding on the view, top and bottom are passed down in rebuilt insets, and the returned
 * insets are consumed.
 */
package app.support.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import graphics.InsetValues;
import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Lambda;
import viewsupport.ChildViewIterator;
import viewsupport.InsetsBuilder;
import viewsupport.InsetsBuilderApi29;
import viewsupport.InsetsBuilderApi30;
import viewsupport.LegacyInsetsBuilder;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsWrapper;

/**
 * Pads the view by the left and right insets, hands only the top and bottom insets
 * on to its children and consumes the insets.
 */
public final class WindowInsetsApplier extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object v1, Object v2) {
        View view = (View) v1;
        WindowInsetsWrapper windowInsets = (WindowInsetsWrapper) v2;
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");

        // The same type value, 135, is read here and written into the rebuilt insets below, so the
        // children get the same type.
        InsetValues insets = windowInsets.impl.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");

        Intrinsics.checkNotNull(view);
        // Only left and right are given; top and bottom are passed as null.
        ViewUtils.updatePadding(view, insets.left, null, insets.right, null, 10);

        int sdk = Build.VERSION.SDK_INT;
        InsetsBuilder builder;
        // The builder is chosen by API level (30 and up, 29, or the legacy one below 29), and each
        // starts from the incoming insets.
        if (sdk >= 30) {
            builder = new InsetsBuilderApi30(windowInsets);
        } else if (sdk >= 29) {
            builder = new InsetsBuilderApi29(windowInsets);
        } else {
            builder = new LegacyInsetsBuilder(windowInsets);
        }
        int bottom = insets.bottom;
        // Left and right are zeroed so the children do not pad again. With left 24, top 63, right
        // 0 and bottom 48, the view gets side padding of 24 and 0, and its children receive 0, 63,
        // 0, 48.
        builder.setInsets(135, InsetValues.of(0, insets.top, 0, bottom));
        WindowInsetsWrapper build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");

        ViewGroup parent;
        if (view instanceof ViewGroup) {
            parent = (ViewGroup) view;
        } else {
            parent = null;
        }
        if (parent != null) {
            Iterator it = new ChildViewIterator(0, parent);
            while (it.hasNext()) {
                ViewSupport.dispatchApplyWindowInsets((View) it.next(), build);
            }
        }

        // Returning CONSUMED stops the default dispatch, so the children see only the rebuilt
        // insets sent above; a view that is not a ViewGroup just gets the padding.
        WindowInsetsWrapper consumed = WindowInsetsWrapper.CONSUMED;
        Intrinsics.checkNotNullExpressionValue(consumed, "CONSUMED");
        return consumed;
    }

    public WindowInsetsApplier(int arity) {
        super(arity);
    }
}
