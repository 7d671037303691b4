package app.contacts.sync;

/** The contacts repository (ContactsRepository). */
public interface ContactsSource {}
