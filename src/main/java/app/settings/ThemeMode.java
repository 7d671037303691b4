/*
 * Pairs each theme choice with its AppCompat night mode and a string resource for its label. The
 * conversions look a theme up by its night mode.
 */
package app.settings;

import androidx.appcompat.app.AppCompatDelegate;

import ru.eeteam.sendcontactsfree.R;

/**
 * The app theme kept by ThemeSettings, stored as the AppCompat night mode it applies.
 */
public enum ThemeMode {
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.theme_system),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO, R.string.theme_light),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, R.string.theme_dark);

    public final int nightMode;
    public final int title;

    ThemeMode(int nightMode, int title) {
        this.nightMode = nightMode;
        this.title = title;
    }

    /** The theme stored as nightMode; an unknown value follows the system. */
    public static ThemeMode fromNightMode(int nightMode) {
        // A linear search over the three constants, where the first match wins; values() returns a
        // new array on each call.
        for (ThemeMode mode : values()) {
            if (mode.nightMode == nightMode) {
                return mode;
            }
        }
        return SYSTEM;
    }

    /** Applies this theme to the whole app. */
    public final void apply() {
        // setDefaultNightMode affects every AppCompat activity in the process and may recreate
        // those already started.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
