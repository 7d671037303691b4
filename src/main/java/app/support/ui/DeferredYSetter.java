/*
 * Runnable that sets a view to a fixed y when it runs, used to pin a snackbar where it was.
 */
package app.support.ui;

import android.view.View;

import snackbar.SnackbarLayout;

public final class DeferredYSetter implements Runnable {
    public final View view;
    public final float y;

    public DeferredYSetter(SnackbarLayout view, float y) {
        this.view = view;
        this.y = y;
    }

    @Override
    public final void run() {
        view.setY(y);
    }
}
