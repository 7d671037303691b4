/*
 * Declares a single accessor that returns the SettingsState instance.
 */
package app.settings;

/**
 * Hands out the settings state; the settings screen.
 */
public interface SettingsStateHolder {
    SettingsState settingsState();
}
