package app.settings;

/**
 * A row of the settings list.
 */
public interface SettingsRow {
}
