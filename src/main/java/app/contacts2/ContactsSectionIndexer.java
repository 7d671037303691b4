/*
 * Builds the fast scroller's bubble text by reading the current items from the binder's adapter
 * and taking the first character of the display name of the contact at that position.
 */
package app.contacts2;

import java.util.List;
import java.util.Locale;

import app.contacts.sync.StructuredName;
import com.l4digital.fastscroll.FastScroller;

/**
 * The fast scroller's bubble text: the first letter of the name of the contact at the position,
 * upper-cased; empty for a contact without a name.
 */
public final class ContactsSectionIndexer implements FastScroller.SectionIndexer {
    public final ContactsScreenBinder binder;

    public ContactsSectionIndexer(ContactsScreenBinder binder) {
        this.binder = binder;
    }

    @Override
    public CharSequence getSectionText(int position) {
        List items = binder.adapter.getItems();
        // A position outside the list also gives empty text.
        if (position < 0 || position >= items.size()) {
            return "";
        }
        StructuredName name = ((ContactItem) items.get(position)).contact.structuredName;
        String text = name != null ? name.getDisplayName().trim() : "";
        // offsetByCodePoints keeps a surrogate pair whole, so a name that starts with an emoji
        // yields both chars rather than half of one.
        return text.isEmpty() ? "" : text.substring(0, text.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
    }
}
