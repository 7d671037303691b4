/*
 * Enumerates a contact's three selection degrees; None is the only unselected case.
 */
package app.contacts2;

/**
 * How much of a contact is selected. Any value other than None counts as selected for row tinting.
 */
public enum SelectionLevel {
    None,
    All,
    Partially;

}
