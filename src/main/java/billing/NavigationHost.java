/*
 * Pairs the premium preference store with the navigator that starts its purchase.
 */
package billing;

import app.sharing.PreferenceStore;

/**
 * A host (the settings screen) that hands out the premium store and the way to the purchase of
 * premium.
 */
public interface NavigationHost {
    PreferenceStore preferences();

    PreferencesNavigator navigator();
}
