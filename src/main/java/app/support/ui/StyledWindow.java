/*
 * Groups a window, a boolean and an insets controller so they can be passed as one value; it does
 * no work itself and checks nothing about how the three relate.
 */
package app.support.ui;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Holds a window with its flag and insets controller, all fixed at construction.
 */
public final class StyledWindow {
    public final Window window;
    public final boolean darkMode;
    public final WindowInsetsControllerCompat insetsController;

    public StyledWindow(Window window, boolean darkMode, WindowInsetsControllerCompat insetsController) {
        this.window = window;
        this.darkMode = darkMode;
        this.insetsController = insetsController;
    }
}
