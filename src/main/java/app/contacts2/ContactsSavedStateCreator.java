/*
 * Turns a parcel back into a ContactsSavedState and makes typed arrays for the platform's
 * Parcelable machinery. Each read takes the next value in sequence, so any mismatch with the
 * writer shifts every later field.
 */
package app.contacts2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads a ContactsSavedState back in the order writeToParcel writes it: the selected-ids map (0 for
 * none, else 1, the entry count, then per entry the key, the id count and the ids), the search
 * query, the expanded ids (count, then each), and the flag (0 for none, else 1 and 1 or 0).
 */
public final class ContactsSavedStateCreator implements Parcelable.Creator<ContactsSavedState> {
    @Override
    public ContactsSavedState createFromParcel(Parcel in) {
        // Stays null when the marker is 0, so an absent map and an empty one (marker 1, count 0)
        // come back distinct.
        Map<String, Set<Long>> selectedMap = null;
        if (in.readInt() != 0) {
            int entries = in.readInt();
            selectedMap = new LinkedHashMap<>(entries);
            for (int i = 0; i < entries; i++) {
                String key = in.readString();
                int count = in.readInt();
                Set<Long> ids = new LinkedHashSet<>(count);
                for (int j = 0; j < count; j++) {
                    // Duplicate ids collapse in the set, so it can end up smaller than count.
                    ids.add(in.readLong());
                }
                selectedMap.put(key, ids);
            }
        }
        String searchQuery = in.readString();
        int expandedCount = in.readInt();
        // Unlike the map, this is never null: a count of 0 gives an empty set.
        Set<String> expandedIds = new LinkedHashSet<>(expandedCount);
        for (int i = 0; i < expandedCount; i++) {
            expandedIds.add(in.readString());
        }
        // The second int is read only after a nonzero marker, so a null flag uses one int and a
        // set flag uses two.
        Boolean showOnlySelected = in.readInt() != 0 ? in.readInt() != 0 : null;
        return new ContactsSavedState(selectedMap, searchQuery, expandedIds, showOnlySelected);
    }

    @Override
    public ContactsSavedState[] newArray(int size) {
        return new ContactsSavedState[size];
    }
}
