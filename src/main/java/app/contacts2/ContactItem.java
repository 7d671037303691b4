/*
 * Holds one contact row's display state: the contact, how far it is selected, the name highlights
 * from a search and, when the row is expanded, its detail items. Equality compares all four fields
 * as values.
 */
package app.contacts2;

import java.util.List;

import app.contacts.sync.ContactEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ContactItem {
    public final ContactEntry contact;
    public final SelectionLevel selection;
    public final List searchNameHighlights;
    /**
     * Null marks a collapsed row; ContactItemBinder shows the detail list and raises the row only
     * when this is non-null, even if the list is empty.
     */
    public final List expandedItems;

    public ContactItem(final ContactEntry contact, final SelectionLevel selection, final List highlights, final List expandedItems) {
        this.contact = contact;
        this.selection = selection;
        this.searchNameHighlights = highlights;
        this.expandedItems = expandedItems;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactItem)) {
            return false;
        }
        ContactItem contactItem = (ContactItem) o;
        ContactEntry otherContact = contactItem.contact;
        if (!Intrinsics.areEqual(this.contact, otherContact)) {
            return false;
        }
        // Selection is compared by reference with !=, not with equals.
        if (this.selection != contactItem.selection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchNameHighlights, contactItem.searchNameHighlights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expandedItems, contactItem.expandedItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only expandedItems is null-checked here; contact, selection and searchNameHighlights
        // must be non-null or hashing throws.
        int i = (this.selection.hashCode() + this.contact.hashCode() * 31) * 31;
        int i2 = (this.searchNameHighlights.hashCode() + i) * 31;
        List list = this.expandedItems;
        return i2 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // The selection field is printed under the label selected, not selection.
        return "ContactItem(contact=" + this.contact + ", selected=" + this.selection + ", searchNameHighlights=" + this.searchNameHighlights + ", expandedItems=" + this.expandedItems + ")";
    }
}
