package app.contacts.sync;

/** The contacts repository (ContactsRepository) as the share-text screen types it. */
public interface ContactsSettings {}
