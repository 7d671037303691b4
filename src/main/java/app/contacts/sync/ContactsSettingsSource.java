package app.contacts.sync;

/** The display settings store (SettingsStore) as the contacts screen types it. */
public interface ContactsSettingsSource {}
