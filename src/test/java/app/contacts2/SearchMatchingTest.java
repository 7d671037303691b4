/*
 * Checks SearchQuery.findMatches on single entries, and the item filtering of ContactsModelState
 * over two fixed contacts. Ann has a name, a phone and an email, while Bob has only a name, so
 * each query shows which kind of entry keeps a contact in the list. The IntRange results are
 * inclusive character indexes into the text each entry is searched in.
 */
package app.contacts2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import app.contacts.sync.ContactEntry;
import app.contacts.sync.PhoneEntry;
import app.contacts.sync.EmailEntry;
import app.contacts.sync.StructuredName;
import kotlin.ranges.IntRange;

/** The contacts screen's search: which entries a query matches, where, and which contacts stay. */
public class SearchMatchingTest {
    private static final PhoneEntry PHONE = new PhoneEntry(2, "+1 555-010-0101", null);
    private static final ContactEntry ANN = new ContactEntry("ann", new StructuredName(1, "Ann", "Marie", "Lee"),
            List.of(PHONE), List.of(new EmailEntry(3, "ann@example.com", null)), List.of(), null, null, List.of(), null);
    private static final ContactEntry BOB = new ContactEntry("bob", new StructuredName(4, "Bob", null, "Stone"),
            List.of(), List.of(), List.of(), null, null, List.of(), null);

    @Test
    public void phonesMatchDigitsAcrossSeparatorsAndTextMatchesLiterally() {
        // The query's digits are matched against the phone's digits only. The range in "+1
        // 555-010-0101" runs from the first 0 at index 7 to the last 1 at index 14, spanning the
        // dash in between.
        assertEquals(List.of(new IntRange(7, 14)), new SearchQuery("010 0101").findMatches(PHONE));
        // The name is searched as given, middle and family name joined by spaces, "Ann Marie Lee",
        // where "Lee" occupies 10..12.
        assertEquals(List.of(new IntRange(10, 12)), new SearchQuery("Lee").findMatches(ANN.structuredName));
        // The dot is matched literally, at index 3, not as a pattern character.
        assertEquals(List.of(new IntRange(3, 3)), new SearchQuery(".").findMatches(new EmailEntry(3, "ann.lee@x", null)));
        // letters have no digits to look for in a phone, and the text search keeps the case
        assertEquals(List.of(), new SearchQuery("Ann").findMatches(PHONE));
        assertEquals(List.of(), new SearchQuery("lee").findMatches(ANN.structuredName));
    }

    @Test
    public void contactsStayWhenAnEntryMatchesAndOnlySelectedOnesWhenAsked() {
        List<ContactEntry> contacts = Arrays.asList(ANN, BOB);
        Set<String> none = Collections.emptySet();
        // "555" occurs only in Ann's phone, and Bob has no data besides his name.
        assertEquals(List.of(ANN), new ContactsModelState(contacts, none, null, new SearchQuery("555")).items);
        // "Stone" is Bob's family name, so the name entry alone keeps him.
        assertEquals(List.of(BOB), new ContactsModelState(contacts, none, null, new SearchQuery("Stone")).items);
        assertEquals(List.of(), new ContactsModelState(contacts, none, null, new SearchQuery("zzz")).items);
        // A selection maps contact ids to selected data ids; 4 is Bob's name row.
        Map<String, Set<Long>> selected = Map.of("bob", Set.of(4L));
        // With the flag true only contacts that hold a selection stay; with it false the selection
        // filters nothing.
        assertEquals(List.of(BOB), new ContactsModelState(contacts, none, new Selection(selected, true), null).items);
        assertEquals(contacts, new ContactsModelState(contacts, none, new Selection(selected, false), null).items);
    }
}
