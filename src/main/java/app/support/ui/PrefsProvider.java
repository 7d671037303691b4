/*
 * Wraps an already opened SharedPreferences as a no-argument function, for code that takes a
 * preferences supplier. The mode is stored but has no effect on the result. The instance is
 * returned as given, null included, with no check.
 */
package app.support.ui;

import android.content.SharedPreferences;

public final class PrefsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final SharedPreferences preferences;

    public PrefsProvider(SharedPreferences preferences, int mode) {
        super(0);
        this.mode = mode;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SharedPreferences preferences = this.preferences;
        // Every mode hands out the preferences themselves.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            default:
                return preferences;
        }
    }
}
