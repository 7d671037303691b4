package app.support.ui;

import android.content.SharedPreferences;

import app.prefs.PrefsWrapper;

/**
 * Supplies the preferences, either directly or wrapped, depending on mode.
 */
public final class PrefsProvider extends z8.h_2 implements y8.a_2 {
    public final int mode;
    public final SharedPreferences preferences;

    public PrefsProvider(SharedPreferences preferences, int mode) {
        super(0);
        this.mode = mode;
        this.preferences = preferences;
    }

    @Override
    public final Object b() {
        int mode = this.mode;
        SharedPreferences preferences = this.preferences;
        // Modes 0-3 hand out the preferences themselves, others wrap them.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                return preferences;
            default:
                // A new wrapper is created on every call, so callers never share one instance.
                return new PrefsWrapper(preferences);
        }
    }
}
