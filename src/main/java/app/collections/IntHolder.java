/*
 * Mutable serializable box for one int that prints as the number.
 */
package app.collections;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
