/*
 * Mutable serializable box for any object; an empty box prints as "null".
 */
package app.collections;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
