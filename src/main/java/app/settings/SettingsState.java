package app.settings;

/** The app's settings state held by the app component; ThemeSettings is it. */
public interface SettingsState {
}
