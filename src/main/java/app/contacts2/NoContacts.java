/*
 * Screen state that carries no data and is shared as INSTANCE. Every NoContacts is equal to every
 * other, with a fixed hash, and ContactsStateRenderer matches it by equals.
 */
package app.contacts2;

public final class NoContacts extends ContactsScreenState {
    public static final NoContacts INSTANCE = new NoContacts();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoContacts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1111810075;
    }

    @Override
    public final String toString() {
        return "NoContacts";
    }
}
