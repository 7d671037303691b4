package cache;

/** The contact list cache that the app component holds. */
public interface ContactList {
}
