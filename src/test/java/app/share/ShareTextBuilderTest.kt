/*
 * Runs ShareTextBuilder over two fixed contacts and checks the option chips it offers and the text
 * it writes. Ann has a name, a labelled mobile phone (id 2) and an unlabelled note (id 3); Bob has
 * no name and a labelled work email (id 5). The ids passed to build choose which data rows are
 * shared, and the option set says which chips are switched on.
 */
package app.share

import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import app.contacts.ContactLabel
import app.contacts.sync.ContactEntry
import app.contacts.sync.PhoneEntry
import app.contacts.sync.EmailEntry
import app.contacts.sync.NoteEntry
import app.contacts.sync.StructuredName
import app.permission.PermissionLabelProvider
import app.support.ui.DelayThenInvoke
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The options of the share text: which chips are offered and how each one shapes the text. */
@RunWith(RobolectricTestRunner::class)
class ShareTextBuilderTest {
    private val ann = ContactEntry(
        "ann", StructuredName(1, "Ann", null, "Lee"),
        listOf(PhoneEntry(2, "+1 555 0100", ContactLabel(Phone.TYPE_MOBILE, null))),
        emptyList(), emptyList(), null, NoteEntry("Met at the fair", 3), emptyList(), null,
    )
    private val bob = ContactEntry(
        "bob", null, emptyList(), listOf(EmailEntry(5, "bob@example.org", ContactLabel(Email.TYPE_WORK, null))),
        emptyList(), null, null, emptyList(), null,
    )

    private fun build(contacts: Result<List<ContactEntry>>, ids: Set<Long>, selected: Set<ShareOption>): ShareTextResult {
        // Labels are resolved through the Robolectric application's resources.
        val labels = PermissionLabelProvider(RuntimeEnvironment.getApplication())
        // invoke returns an untyped value; the cast expects a ShareTextResult.
        return ShareTextBuilder(ids, null, labels, null).invoke(contacts, selected, null) as ShareTextResult
    }

    /**
     * Reduces the chips to option and on/off pairs, in the order they are offered.
     */
    private fun chips(result: ShareTextResult) = result.options.map { it.option to it.selected }

    @Test
    fun chipsAreOfferedByWhatTheSelectedDataHolds() {
        // All default options are selected. With ids 1 and 3, Ann's name and note, only Name and
        // DataType are offered; Label and Separator are missing because the note has no label and
        // there is only one contact.
        val all = ShareOption.DEFAULT.toSet()
        // A name and an unlabelled note of one contact: no label and no separator to offer.
        assertEquals(
            listOf(ShareOption.Name to true, ShareOption.DataType to true),
            chips(build(Result.success(listOf(ann, bob)), setOf(1, 3), all)),
        )
        // Labelled data of two contacts offers all four; a chip shows the selection.
        assertEquals(
            listOf(ShareOption.Name to false, ShareOption.DataType to true, ShareOption.Label to true, ShareOption.Separator to false),
            chips(build(Result.success(listOf(ann, bob)), setOf(2, 5), setOf(ShareOption.DataType, ShareOption.Label))),
        )
    }

    @Test
    fun textFollowsTheActiveOptions() {
        val contacts = Result.success(listOf(ann, bob))
        // With all defaults on, each contact gets a name line, with "No name" for Bob. Values get
        // type prefixes and labels in parentheses, and a blank line separates the contacts. The
        // note has no label, so it has no parentheses.
        assertEquals(
            "Ann Lee\nPhone: +1 555 0100 (Mobile)\nNote: Met at the fair\n\nNo name\nEmail: bob@example.org (Work)\n",
            build(contacts, setOf(2, 3, 5), ShareOption.DEFAULT.toSet()).text,
        )
        // With no option on, each selected value is a line of its own and nothing more.
        assertEquals(
            "+1 555 0100\nMet at the fair\nbob@example.org\n",
            build(contacts, setOf(2, 3, 5), emptySet()).text,
        )
        // A selected option that is not offered (one contact: no separator) changes nothing.
        assertEquals("Ann Lee\n+1 555 0100 (Mobile)\n", build(contacts, setOf(2), setOf(ShareOption.Name, ShareOption.Label, ShareOption.Separator)).text)
    }

    @Test
    fun failedLoadGivesTheRequiredPermissionLine() {
        // A failed load offers no chips, and the text starts by naming the required permissions
        // instead.
        val result = build(Result.failure(SecurityException("no READ_CONTACTS")), setOf(2), ShareOption.DEFAULT.toSet())
        assertEquals(emptyList<OptionItem>(), result.options)
        assertEquals(true, result.text.startsWith("Required permissions: "))
    }

    @Test
    fun theScreensEnterGateWaitsItsDelayBeforeItsAction() {
        // ShareTextFragment's gate runs its action (awaiting the first text) through this class.
        var ranAfterMs = -1L
        runBlocking {
            val start = System.nanoTime()
            // The action records the elapsed milliseconds measured with nanoTime. Because the call
            // runs inside runBlocking, the test thread waits until it returns.
            DelayThenInvoke({ ranAfterMs = (System.nanoTime() - start) / 1_000_000 }, 100)()
        }
        // ranAfterMs stays at -1 if the action never ran, which fails as well.
        assertTrue("ran after $ranAfterMs ms", ranAfterMs >= 100)
    }
}
