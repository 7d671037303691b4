package app.contacts.sync;

/** The contacts repository (ContactsRepository) as the contacts screen types it. */
public interface ContactsDataSource {}
