package app.contacts2;

import app.contacts.sync.ContactName;
import app.contacts.sync.ContactsSourceWithRegex;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class SearchQuery {

    public static final h9.g_2 separatorRegex = new h9.g_2();
    public final String trimmedNonEmptyInput;
    public final h9.g_2 quotedRegex;
    public final h9.g_2 digitsRegex;

    /**
     * Callers must pass text that is already trimmed and not empty. The constructor does not check
     * this.
     */
    public SearchQuery(String trimmedNonEmptyInput) {
        this.trimmedNonEmptyInput = trimmedNonEmptyInput;
        // Quoting makes regex metacharacters in the input match literally. For example, "a.b"
        // matches only "a.b" and not "axb".
        String quote = Pattern.quote(trimmedNonEmptyInput);
        h6.c_2.o(quote, "quote(...)");
        this.quotedRegex = new h9.g_2(quote);
        // Everything separatorRegex matches is removed before the digits pattern is built. If only
        // blank text remains, digitsRegex stays null.
        String input = SearchQuery.separatorRegex.v.matcher(trimmedNonEmptyInput).replaceAll("");
        h6.c_2.o(input, "replaceAll(...)");
        boolean blank = h9.n_2.a0(input);
        h9.g_2 digitsRegex = null;
        if (blank) {
            input = null;
        }
        if (input != null) {
            g9.i_2 sequence = input.length() == 0 ? g9.b_2.a : new q0.c1_2(4, input);
            SearchField transform = SearchField.ALL;
            // Join the characters so that separators may appear between any two of them.
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int count = 0;
            for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                Object element = iterator.next();
                // The separator class goes only between elements, never before the first or after
                // the last. Three elements therefore get two separator groups.
                if (++count > 1) {
                    builder.append((CharSequence) "[ \\-()/]*");
                }
                h6.c_2.e(builder, element, transform);
            }
            builder.append((CharSequence) "");
            String pattern = builder.toString();
            h6.c_2.o(pattern, "toString(...)");
            digitsRegex = new h9.g_2(pattern);
        }
        this.digitsRegex = digitsRegex;
    }

    /**
     * A null name returns the initial list. So does a ContactsSourceWithRegex name when
     * digitsRegex is null. Those names match only digitsRegex, and all other names match only
     * quotedRegex.
     */
    public final List findMatches(ContactName name) {
        List results = p8.m_2.v;
        if (name != null) {
            if (name instanceof ContactsSourceWithRegex) {
                h9.g_2 regex = this.digitsRegex;
                List list;
                if (regex != null) {
                    g9.h_2 matches = h9.g_2.a(regex, ((ContactsSourceWithRegex) name).text());
                    list = g9.k_2.X(new g9.h_2(matches, SearchField.DIGITS));
                } else {
                    list = null;
                }
                if (list != null) {
                    results = list;
                }
            } else {
                g9.h_2 matches = h9.g_2.a(this.quotedRegex, name.text());
                results = g9.k_2.X(new g9.h_2(matches, SearchField.QUOTED));
            }
        }
        return results;
    }

    /**
     * Equality uses only the input text, because both regexes are derived from it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SearchQuery)) {
                return false;
            } else {
                if (!h6.c_2.f(this.trimmedNonEmptyInput, ((SearchQuery) other).trimmedNonEmptyInput)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.trimmedNonEmptyInput.hashCode();
    }

    @Override
    public final String toString() {
        return f2.v_2.o(
                new StringBuilder("SearchQuery(trimmedNonEmptyInput="), this.trimmedNonEmptyInput, ')');
    }
}
