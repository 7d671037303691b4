/*
 * Finds where a trimmed search string occurs in a contact field's text, using one of two regexes
 * built once in the constructor. quotedRegex matches the input literally. digitsRegex is built
 * from the input with separators removed, and it allows any run of separators between consecutive
 * characters. findMatches picks digitsRegex for PhoneEntry fields and quotedRegex for all others,
 * then maps each match through a LambdaFactory transform into a list. Equality and hashing depend
 * only on the input string.
 */
package app.contacts2;

import app.contacts.sync.ContactField;
import app.contacts.sync.PhoneEntry;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SearchQuery {

    /**
     * The separator class holds a space, a hyphen, both parentheses and a slash.
     */
    public static final Regex separatorRegex = new Regex("[ \\-()/]");
    public final String trimmedNonEmptyInput;
    public final Regex quotedRegex;
    public final Regex digitsRegex;

    public SearchQuery(String trimmedNonEmptyInput) {
        this.trimmedNonEmptyInput = trimmedNonEmptyInput;
        String quote = Pattern.quote(trimmedNonEmptyInput);
        Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
        this.quotedRegex = new Regex(quote);
        // All separators are stripped first; for example, "(555) 12-3" becomes "555123".
        String input = SearchQuery.separatorRegex.replace(trimmedNonEmptyInput, "");
        Intrinsics.checkNotNullExpressionValue(input, "replaceAll(...)");
        boolean blank = StringsKt.isBlank(input);
        Regex digitsRegex = null;
        // An input made only of separators, such as "- -", becomes empty here, so digitsRegex
        // stays null and phone fields never match.
        if (blank) {
            input = null;
        }
        if (input != null) {
            Sequence sequence = StringsKt.asSequence(input);
            LambdaFactory transform = LambdaFactory.QUOTE_LITERAL;
            // Join the characters so that separators may appear between any two of them.
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int count = 0;
            for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                Object element = iterator.next();
                // The separator run is added only before the second and later characters. Input
                // "12" yields the transformed 1, then "[ \-()/]*", then the transformed 2, with
                // nothing leading or trailing.
                if (++count > 1) {
                    builder.append((CharSequence) "[ \\-()/]*");
                }
                builder.append((CharSequence) transform.invoke(element));
            }
            builder.append((CharSequence) "");
            String pattern = builder.toString();
            Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
            digitsRegex = new Regex(pattern);
        }
        this.digitsRegex = digitsRegex;
    }

    /**
     * A null name returns the initial list. So does a PhoneEntry name when
     * digitsRegex is null. Those names match only digitsRegex, and all other names match only
     * quotedRegex.
     */
    public final List findMatches(ContactField name) {
        // The result starts as the empty list and is replaced only when a regex is applied.
        List results = CollectionsKt.emptyList();
        if (name != null) {
            if (name instanceof PhoneEntry) {
                Regex regex = this.digitsRegex;
                List list;
                if (regex != null) {
                    Sequence matches = regex.findAll(((PhoneEntry) name).text(), 0);
                    list = SequencesKt.toList(SequencesKt.map(matches, LambdaFactory.MATCH_RANGE));
                } else {
                    list = null;
                }
                // list is null only when digitsRegex is null, so such a query leaves results
                // empty.
                if (list != null) {
                    results = list;
                }
            } else {
                Sequence matches = this.quotedRegex.findAll(name.text(), 0);
                results = SequencesKt.toList(SequencesKt.map(matches, LambdaFactory.MATCH_RANGE_ALT));
            }
        }
        return results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SearchQuery)) {
                return false;
            } else {
                // Both regexes are derived from this string alone, so comparing it is enough.
                if (!Intrinsics.areEqual(this.trimmedNonEmptyInput, ((SearchQuery) other).trimmedNonEmptyInput)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing uses the same single field as equals, which keeps the two consistent.
        return this.trimmedNonEmptyInput.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SearchQuery(trimmedNonEmptyInput=").append(this.trimmedNonEmptyInput)
                .append(')').toString();
    }
}
