/*
 * Mutable serializable box for one boolean that prints as its value in toString.
 */
package app.collections;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
