package contacts;

/** The display settings store (SettingsStore) as the app graph returns it. */
public interface ContactsStore extends app.contacts.sync.ContactsSettingsSource {}
