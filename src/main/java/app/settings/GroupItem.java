/*
 * Holds a titled list of settings rows, which may include other groups, under one heading.
 * Equality and hash are structural over the title and the list contents.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A group is a SettingsRow but not a KeyedItem, so it has no key.
 */
public final class GroupItem implements SettingsRow {
    public final List<SettingsRow> items;
    public final String title;

    public GroupItem(String title, ArrayList<SettingsRow> items) {
        this.title = title;
        // The list is stored as passed, not copied, so later changes by the caller show up in
        // equals, hashCode and toString.
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupItem)) {
            return false;
        }
        GroupItem other = (GroupItem) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode() * 31;
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Group(title=" + title + ", items=" + items + ")";
    }
}
