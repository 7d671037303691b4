/*
 * Global layout listener that turns layout passes into a stream of visibility values for a
 * producer channel.
 */
package app.support.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import channels.ProducerSink;
import channels.Sink;
import app.ui.util.ViewUtils;

/**
 * Sends the visibility of {@code view} to {@code callback} on every layout pass.
 */
public final class VisibilityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Sink callback;
    public final View view;
    public final boolean flag;

    public VisibilityLayoutListener(ProducerSink callback, View view, boolean flag) {
        this.callback = callback;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final void onGlobalLayout() {
        // A value is offered on each pass even when it is unchanged, so receivers can see
        // duplicates; flag goes straight to isEffectivelyVisible.
        Boolean isEffectivelyVisible = ViewUtils.isEffectivelyVisible(view, flag);
        ((ProducerSink) callback).offer(isEffectivelyVisible);
    }
}
