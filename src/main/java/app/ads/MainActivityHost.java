package app.ads;

import ads.consent.PreferencesHost;

/**
 * Adds nothing beyond PreferencesHost.
 */
public interface MainActivityHost extends PreferencesHost {
}
