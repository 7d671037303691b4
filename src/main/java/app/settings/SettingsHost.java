/*
 * Anything that can hand out the current settings state object.
 */
package app.settings;

public interface SettingsHost {
    SettingsState getSettingsState();
}
