package app.support.ui;

import android.view.Window;

import viewsupport.InsetsControllerWrapper;

/**
 * Holds a window with its flag and insets controller, all fixed at construction.
 */
public final class WindowState {
    public final Window window;
    public final boolean flag;
    public final InsetsControllerWrapper insetsController;

    public WindowState(Window window, boolean flag, InsetsControllerWrapper insetsController) {
        this.window = window;
        this.flag = flag;
        this.insetsController = insetsController;
    }
}
