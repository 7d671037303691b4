/*
 * Immutable value for the contacts selection: a required selection map plus an optional contacts
 * map and initial selection map. Equality, hashing and text are built from all three fields.
 * Changes go through copy, which builds a new instance and uses a bit mask to keep or replace each
 * field.
 */
package app.contacts2;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionState {
    public final Map contactsMap;
    public final Map initSelection;
    public final Map selection;

    public SelectionState(Map selection, Map contactsMap, Map initSelection) {
        // Only selection is checked. contactsMap and initSelection may be null, and hashCode
        // counts a null map as 0.
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.selection = selection;
        this.contactsMap = contactsMap;
        this.initSelection = initSelection;
    }

    // Bits of mask: 1 keeps the state's selection, 2 keeps its contactsMap, 4 keeps its initSelection
    // (without bit 4 initSelection becomes null).
    public static SelectionState copy(SelectionState state, Map selection, LinkedHashMap contactsMap, int mask) {
        // Example: mask 3 keeps the old selection and contactsMap, ignores both maps passed in,
        // and sets initSelection to null because bit 4 is off. Mask 0 takes the passed selection
        // and contactsMap.
        Map newContactsMap = contactsMap;
        if ((mask & 1) != 0) {
            selection = state.selection;
        }
        Map resultContactsMap = (mask & 2) != 0 ? state.contactsMap : newContactsMap;
        Map resultInitSelection = (mask & 4) != 0 ? state.initSelection : null;
        // The check runs after the mask step, so a null selection argument is accepted when bit 1
        // is set.
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new SelectionState(selection, resultContactsMap, resultInitSelection);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionState)) {
            return false;
        }
        SelectionState that = (SelectionState) o;
        if (!Intrinsics.areEqual(this.selection, that.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactsMap, that.contactsMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initSelection, that.initSelection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.selection.hashCode() * 31;
        result = (result + (this.contactsMap == null ? 0 : this.contactsMap.hashCode())) * 31;
        return result + (this.initSelection != null ? this.initSelection.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SelectionState(selection=");
        stringBuilder.append(this.selection);
        stringBuilder.append(", contactsMap=");
        stringBuilder.append(this.contactsMap);
        stringBuilder.append(", initSelection=");
        stringBuilder.append(this.initSelection);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
