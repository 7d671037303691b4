package app.contacts.sync;

/** The display settings store (SettingsStore). */
public interface DisplaySettings {}
