/*
 * A two-argument function that pads a view sideways by the system-bar insets it receives.
 */
package ui;

import android.view.View;

import androidx.core.graphics.Insets;

import app.ui.util.ViewUtils;

/**
 * The insets listener of the activity's content view: kind 2 pads the content by the left and right
 * system-bar insets, and leaves top and bottom to the screens' own bars and lists.
 */
public final class ContentInsetsListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ContentInsetsListener(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object insets) {
        // The second argument must be an androidx Insets and the first a View, or the casts throw
        // ClassCastException.
        Insets bars = (Insets) insets;
        ViewUtils.setPaddingOffsets((View) view, bars.left, null, bars.right, null);
        return kotlin.Unit.INSTANCE;
    }
}
