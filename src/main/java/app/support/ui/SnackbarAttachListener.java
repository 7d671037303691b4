/*
 * One-shot listener on a snackbar's anchor. When the anchor leaves its window, the snackbar either
 * stays pinned at its current height or is re-anchored through the controller's search, falling
 * back to the anchor based on originalView.
 */
package app.support.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewUtils;
import snackbar.AppSnackbar;
import snackbar.SnackbarLayout;
import viewsupport.PreDrawRunner;

/**
 * Resolves the anchor of {@code snackbar} again once {@code anchorView} is detached from its window.
 */
public final class SnackbarAttachListener implements View.OnAttachStateChangeListener {
    public final View anchorView;
    public final AppSnackbar snackbar;
    public final boolean animate;
    public final SnackbarController manager;
    public final View originalView;

    public SnackbarAttachListener(View anchorView, AppSnackbar snackbar, boolean animate, SnackbarController manager, View originalView) {
        this.anchorView = anchorView;
        this.snackbar = snackbar;
        this.animate = animate;
        this.manager = manager;
        this.originalView = originalView;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {}

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Removes itself first, so each registration handles only one detach.
        anchorView.removeOnAttachStateChangeListener(this);

        AppSnackbar snackbar = this.snackbar;
        boolean laidOut = snackbar.view.isLaidOut();
        SnackbarLayout snackbarView = snackbar.view;
        // A view that is not laid out yet counts as y 0, which always takes the re-anchor branch.
        float y = laidOut ? snackbarView.getY() : 0.0F;
        // Example: laid out at y 840 with animate true, the anchor is dropped and 840 is set again
        // on the next pre-draw, so the snackbar does not jump.
        if (y > 0.0F && animate) {
            snackbar.anchored = false;
            snackbar.setAnchor(null);
            Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
            // keep the snackbar at its current position on the next draw
            PreDrawRunner.add(snackbarView, new DeferredYSetter(snackbarView, y));
        } else {
            // The detached view is excluded so that the search cannot return it again.
            snackbar.setAnchor(manager.findAnchorView(originalView, v));
            snackbar.anchored = snackbar.getAnchor() != null;

            if (snackbar.getAnchor() == null) {
                ViewUtils.applyFallbackAnchor(snackbar, originalView);
            }
        }
    }
}
