/*
 * A State value that holds no data, with a shared EMPTY instance.
 */
package app.state;

import app.ui.util.ViewUtils;

import java.util.Arrays;

import model.State;

public final class EmptyState implements State {

    public static final EmptyState EMPTY = new EmptyState();


    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EmptyState)) return false;
        return ViewUtils.equalsNullable(null, null)&&ViewUtils.equalsNullable(null, null)&&ViewUtils.equalsNullable(null, null)&&ViewUtils.equalsNullable(null, null)&&ViewUtils.equalsNullable(null, null);
    }


    @Override
    public final int hashCode() {
        Boolean b = Boolean.FALSE;
        // Built from a fixed array, so every instance gets the same hash. That matches equals,
        // which reads no fields.
        return Arrays.hashCode(new Object[] { b, b, null, b, b, null, null, null, null });
    }

}
