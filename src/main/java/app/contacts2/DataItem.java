/*
 * Holds one detail row under a contact: a contact field, the contact it belongs to, whether it is
 * selected, its search highlights and a header flag. Equality compares all five fields as values.
 */
package app.contacts2;

import java.util.List;

import app.contacts.sync.ContactEntry;
import app.contacts.sync.ContactField;
import kotlin.jvm.internal.Intrinsics;

public final class DataItem {
    public final ContactField data;
    public final ContactEntry contact;
    public final boolean selected;
    public final List searchHighlights;
    public final boolean isHeader;

    public DataItem(final ContactField data, final ContactEntry contact, final boolean selected, final List searchHighlights, final boolean isHeader) {
        this.data = data;
        this.contact = contact;
        this.selected = selected;
        this.searchHighlights = searchHighlights;
        this.isHeader = isHeader;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataItem)) {
            return false;
        }
        DataItem dataItem = (DataItem) o;
        ContactField otherData = dataItem.data;
        if (!Intrinsics.areEqual(this.data, otherData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, dataItem.contact)) {
            return false;
        }
        // Booleans are compared directly, while the object fields go through the null-tolerant
        // Intrinsics.areEqual.
        if (this.selected != dataItem.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchHighlights, dataItem.searchHighlights)) {
            return false;
        }
        return this.isHeader == dataItem.isHeader;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does, and the
        // fields are folded with the usual multiply-by-31 step.
        int i = ((this.contact.hashCode() + this.data.hashCode() * 31) * 31 + (this.selected ? 1231 : 1237)) * 31;
        // No field is null-checked, so data, contact and searchHighlights must be non-null for
        // hashing to succeed.
        return (this.searchHighlights.hashCode() + i) * 31 + (this.isHeader ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DataItem(data=" + this.data + ", contact=" + this.contact + ", selected=" + this.selected + ", searchHighlights=" + this.searchHighlights + ", isHeader=" + this.isHeader + ")";
    }
}
