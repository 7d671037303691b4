package app.contacts2;

/**
 * A user or data event that the selection reducer folds into the selection: ContactsUpdatedEvent,
 * ToggleContactEvent, ToggleDataEvent, SelectAllEvent or ClearEvent.
 */
public abstract class ContactsEvent {
}
