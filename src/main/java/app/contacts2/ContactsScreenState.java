package app.contacts2;

/**
 * What the contacts screen shows: LoadingState, NoPerms (the permission is missing), NoContacts
 * (an empty phone book) or ContentState (the rows).
 */
public abstract class ContactsScreenState {
}
