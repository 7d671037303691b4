package contacts;

/** The contacts repository (ContactsRepository) as the app graph returns it. */
public interface ContactsSettings extends app.contacts.sync.ContactsSettings, app.contacts.sync.ContactsDataSource {}
