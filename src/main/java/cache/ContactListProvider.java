/*
 * Declares a single accessor for the app's ContactList instance.
 */
package cache;

/** Gives the app's contact list cache. */
public interface ContactListProvider {
    ContactList getContactList();
}
