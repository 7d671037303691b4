/*
 * Holds a select callback and a dismiss callback; the constructor takes the dismiss one first.
 */
package app.contacts2;

public final class ContactCallbacks {
    public final y8.l_2 onSelected;
    public final y8.a_2 onDismissed;

    public ContactCallbacks(final DismissAction onDismissed, final SelectAction onSelected) {
        this.onSelected = onSelected;
        this.onDismissed = onDismissed;
    }
}
