/*
 * Settings state that binds the app theme to a shared-preferences entry whose values are converted
 * through SettingItemKind in both directions. The stored theme is applied as soon as the object is
 * built.
 */
package app.settings;

import android.content.SharedPreferences;

import app.common.PrefDefault;
import app.support.ui.ChangeNotifier;
import app.support.ui.DelegatedRef;
import app.support.ui.PrefDelegates;
import app.support.ui.PrefsProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettings implements SettingsState {
    public final DelegatedRef themeState;

    public ThemeSettings(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        DelegatedRef themePref = PrefDelegates.wrapDelegate(PrefDelegates.createConvertedPref(new PrefsProvider(prefs, 1), "tech.dravalia.common.settings.AppThemeHelper.theme", new PrefDefault(5, null), SettingItemKind.fromPrefs, SettingItemKind.toPrefs, false));
        SettingItemKind settingItemKind = SettingItemKind.applyTheme;
        // The ThemeMode cast below requires the converted preference value to be a ThemeMode, or
        // construction fails.
        ChangeNotifier changeNotifier = new ChangeNotifier(0, settingItemKind);
        // themeState must be assigned before apply is called on its value just below.
        themeState = new DelegatedRef(themePref, changeNotifier, 1);
        ((ThemeMode) themeState.getValue()).apply();
    }
}
