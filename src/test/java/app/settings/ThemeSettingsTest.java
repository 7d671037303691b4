/*
 * Checks that ThemeSettings stores the theme in shared preferences as an AppCompat night-mode int
 * and applies it through AppCompatDelegate. This happens both when the state is set and when a new
 * instance reads the stored value. Fresh instances are built on the same preferences to see what
 * start-up would see.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme conversion: stored as the AppCompat night mode, applied on a change and at start-up. */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsTest {
    private static final String KEY = "tech.dravalia.common.settings.AppThemeHelper.theme";

    @Test
    public void themeIsStoredAsNightModeAndAppliedOnChangeAndAtStart() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backup_prefs", Context.MODE_PRIVATE);
        ThemeSettings settings = new ThemeSettings(prefs);
        // With nothing stored under the key, the state starts as SYSTEM.
        assertEquals(ThemeMode.SYSTEM, settings.themeState.getValue());

        settings.themeState.setValue(ThemeMode.DARK);
        // 0 is only the fallback for a missing key; the stored value has to be MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt(KEY, 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The global mode is reset first, so the next assertion shows that constructing an
        // instance applies the stored mode by itself.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        assertEquals(ThemeMode.DARK, new ThemeSettings(prefs).themeState.getValue());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        prefs.edit().putInt(KEY, AppCompatDelegate.MODE_NIGHT_NO).commit();
        assertEquals(ThemeMode.LIGHT, new ThemeSettings(prefs).themeState.getValue());
        // An int that is none of the night modes read here falls back to SYSTEM.
        prefs.edit().putInt(KEY, 42).commit();
        assertEquals(ThemeMode.SYSTEM, new ThemeSettings(prefs).themeState.getValue());
    }
}
