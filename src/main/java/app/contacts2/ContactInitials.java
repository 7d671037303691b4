/*
 * Derives avatar initials from a contact item's structured name, taking at most two code points.
 */
package app.contacts2;

import app.contacts.sync.StructuredName;

/** The initials a contact's avatar shows. */
public final class ContactInitials {
    private ContactInitials() {
    }

    /**
     * The first letters of the first and the last non-blank part of the structured name (given,
     * middle, family), for example "AL" for Ann Marie Lee and "E" for Eve; null without a name.
     */
    public static String of(ContactItem item) {
        StructuredName name = item.contact.structuredName;
        if (name == null) {
            return null;
        }
        StringBuilder initials = new StringBuilder();
        String last = null;
        for (String part : new String[]{name.givenName, name.middleName, name.familyName}) {
            if (part != null && !part.trim().isEmpty()) {
                if (initials.length() == 0) {
                    // appendCodePoint keeps a character outside the basic plane whole, where
                    // charAt would split a surrogate pair.
                    initials.appendCodePoint(part.trim().codePointAt(0));
                } else {
                    // Each later non-blank part overwrites last. For example, given null, middle
                    // "Jo" and family "Ray" give "JR".
                    last = part.trim();
                }
            }
        }
        if (last != null) {
            initials.appendCodePoint(last.codePointAt(0));
        }
        return initials.length() == 0 ? null : initials.toString();
    }
}
