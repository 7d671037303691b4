/*
 * One-shot pre-draw hook that skips a single frame. The shared flag in state records whether it
 * has fired, and the first call removes the listener, invalidates the root view and cancels the
 * draw.
 */
package app.support.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Ref;

// on the first pre-draw unregisters itself, redraws the root view and cancels that draw
public final class PreDrawRemovalListener implements ViewTreeObserver.OnPreDrawListener {
    public final Ref.BooleanRef state;
    public final ViewTreeObserver observer;
    public final View view;

    public PreDrawRemovalListener(Ref.BooleanRef state, ViewTreeObserver observer, ViewGroup view) {
        this.state = state;
        this.observer = observer;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (!state.element) {
            state.element = true;

            (observer.isAlive() ? observer : view.getViewTreeObserver()).removeOnPreDrawListener(this);

            View view = this.view.getRootView();
            if (view != null) view.invalidate();
            return false;
        }
        return true;
    }
}
