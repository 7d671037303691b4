/*
 * Deferred step that places a snackbar through the controller, then shows it and returns
 * VoidResult.
 */
package app.support.ui;

import android.view.View;

import core.VoidResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import snackbar.AppSnackbar;

public final class ShowSnackbarAction extends Lambda implements Function0 {
    public final SnackbarController controller;
    public final AppSnackbar snackbar;
    public final View anchorView;
    public final boolean animate;

    public ShowSnackbarAction(SnackbarController controller, AppSnackbar snackbar, View anchor, boolean animate) {
        super(0);
        this.controller = controller;
        this.snackbar = snackbar;
        this.anchorView = anchor;
        this.animate = animate;
    }

    @Override
    public final Object invoke() {
        // Anchoring comes first so the anchor is already set when show is called; animate is
        // passed through unchanged.
        this.controller.showSnackbar(this.snackbar, this.anchorView, this.animate);
        this.snackbar.show();
        return VoidResult.INSTANCE;
    }
}
