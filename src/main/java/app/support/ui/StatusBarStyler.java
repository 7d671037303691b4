/*
 * Twelve shared instances each fix one kind, and invoke casts its single argument to what that
 * kind needs: a Number, a StyledWindow, a Fragment or a Boolean. ContextUtils.deviceHash uses
 * HEX_FORMATTER, and PrefDelegates passes the boolean and long pairs to its readers and writers.
 * Window kinds change only the given window and its insets controller, then return Unit.
 * applyWindowStyle applies the same window styling through a typed call.
 */
package app.support.ui;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import java.util.Arrays;

import app.share.ShareTextFragment;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class acts as several functions, selected by kind. 0 formats a byte as hex, 1 to 4 style the
 * window bars, 5 marks a fragment's gate active, and 6 to 11 re-box values for the boolean,
 * int and long preferences.
 */
public final class StatusBarStyler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StatusBarStyler HEX_FORMATTER = new StatusBarStyler(0);
    public static final StatusBarStyler STATUS_BAR_LIGHT = new StatusBarStyler(1);
    public static final StatusBarStyler STATUS_BAR_DARK = new StatusBarStyler(2);
    public static final StatusBarStyler STATUS_BAR_NAV_DARK = new StatusBarStyler(3);
    public static final StatusBarStyler STATUS_BAR_NAV_LIGHT = new StatusBarStyler(4);
    public static final StatusBarStyler ACTIVATE_GATE = new StatusBarStyler(5);
    public static final StatusBarStyler BOOLEAN_IDENTITY = new StatusBarStyler(6);
    public static final StatusBarStyler BOOLEAN_WRITE = new StatusBarStyler(7);
    public static final StatusBarStyler INT_IDENTITY = new StatusBarStyler(8);
    public static final StatusBarStyler INT_WRITE = new StatusBarStyler(9);
    public static final StatusBarStyler LONG_IDENTITY = new StatusBarStyler(10);
    public static final StatusBarStyler LONG_WRITE = new StatusBarStyler(11);
    public final int kind;

    public StatusBarStyler(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // %02X prints a byte as two uppercase hex digits and treats a negative byte as
                // unsigned. Example: -86 gives "AA" and 7 gives "07".
                String hex = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) value).byteValue())}, 1));
                Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
                return hex;
            case 1:
                StyledWindow $this = (StyledWindow) value;

                Intrinsics.checkNotNullParameter($this, "$this$null");
                boolean dark = $this.darkMode;
                Window window = $this.window;
                // Dark mode clears the status bar colour. Light mode instead sets the translucent
                // status flag and leaves the colour as it is. Both modes add the translucent
                // navigation flag.
                if (dark) {
                    window.setStatusBarColor(0);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                return unit;
            case 2:
                $this = (StyledWindow) value;
                Intrinsics.checkNotNullParameter($this, "$this$null");
                window = $this.window;
                window.setStatusBarColor(0);
                // Light status bar icons are requested only when darkMode is false.
                $this.insetsController.setAppearanceLightStatusBars(!$this.darkMode);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                return unit;
            case 3:
                $this = (StyledWindow) value;
                Intrinsics.checkNotNullParameter($this, "$this$null");
                window = $this.window;
                window.setStatusBarColor(0);
                dark = $this.darkMode;
                // lightBars is the inverse of darkMode and is passed to both appearance setters.
                boolean lightBars = !dark;
                WindowInsetsControllerCompat controller = $this.insetsController;
                controller.setAppearanceLightStatusBars(lightBars);
                // The navigation bar gets one of two fixed colours, chosen by darkMode. Kind 4
                // makes it transparent instead.
                window.setNavigationBarColor(Color.parseColor(dark ? "#22000000" : "#bbffffff"));
                controller.setAppearanceLightNavigationBars(lightBars);
                return unit;
            case 4:
                $this = (StyledWindow) value;
                Intrinsics.checkNotNullParameter($this, "$this$null");
                window = $this.window;
                // Both bars become transparent, and their icons are styled light when darkMode is
                // false.
                window.setStatusBarColor(0);
                window.setNavigationBarColor(0);
                boolean darkMode = $this.darkMode;
                controller = $this.insetsController;
                controller.setAppearanceLightStatusBars(!darkMode);
                controller.setAppearanceLightNavigationBars(!darkMode);
                return unit;
            case 5:
                androidx.fragment.app.Fragment it = (androidx.fragment.app.Fragment) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Anything that is not a StatefulFragment is ignored, and a null transitionGate is
                // skipped.
                StatefulFragment holder = it instanceof StatefulFragment ? (StatefulFragment) it : null;
                if (holder != null) {
                    // holder is cast on to ShareTextFragment, so a StatefulFragment of any other
                    // class throws ClassCastException here.
                    ObserverSet state = ((ShareTextFragment) holder).transitionGate;
                    if (state != null) {
                        state.active = true;
                    }
                }
                return unit;
            case 6:
                // Kinds 6 to 11 only re-box their argument, so a null or wrongly typed value
                // throws. Each identity and write pair returns the same result, and any kind above
                // 11 behaves like kind 11.
                return Boolean.valueOf(((Boolean) value).booleanValue());
            case 7:
                return Boolean.valueOf(((Boolean) value).booleanValue());
            case 8:
                return Integer.valueOf(((Number) value).intValue());
            case 9:
                return Integer.valueOf(((Number) value).intValue());
            case 10:
                return Long.valueOf(((Number) value).longValue());
            default:
                return Long.valueOf(((Number) value).longValue());
        }
    }

    /**
     * Repeats cases 1 to 4 of invoke without a return value. Any kind other than 1 to 3, including 0
     * and 5 to 11, gets case 4's styling.
     */
    public final void applyWindowStyle(StyledWindow style) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(style, "$this$null");
                boolean dark = style.darkMode;
                Window window = style.window;
                if (dark) {
                    // Color.TRANSPARENT is 0, so these cases set the same colours as invoke does.
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(style, "$this$null");
                window = style.window;
                window.setStatusBarColor(Color.TRANSPARENT);
                style.insetsController.setAppearanceLightStatusBars(!style.darkMode);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(style, "$this$null");
                window = style.window;
                window.setStatusBarColor(Color.TRANSPARENT);
                dark = style.darkMode;
                boolean lightBars = !dark;
                WindowInsetsControllerCompat controller = style.insetsController;
                controller.setAppearanceLightStatusBars(lightBars);
                window.setNavigationBarColor(Color.parseColor(dark ? "#22000000" : "#bbffffff"));
                controller.setAppearanceLightNavigationBars(lightBars);
                break;
            default:
                Intrinsics.checkNotNullParameter(style, "$this$null");
                window = style.window;
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
                boolean darkMode = style.darkMode;
                controller = style.insetsController;
                controller.setAppearanceLightStatusBars(!darkMode);
                controller.setAppearanceLightNavigationBars(!darkMode);
                break;
        }
    }
}
