/*
 * Builds one ContactsSnapshot of raw rows, turns it into RawContact values grouped per contact key
 * with FilteredFlow, and then feeds that list through ContactSnapshotMapper under different
 * settings. The grouped list is computed lazily, once per test instance. Both tests share it, so
 * the mapping test checks the mapper against the same grouping that the first test pins down.
 */
package app.contacts.sync

import app.contacts.CompanyRow
import app.contacts.ContactRow
import app.contacts.ContactsSnapshot
import app.contacts.FilteredFlow
import app.contacts.NameRow
import app.contacts.PhoneNumber
import app.contacts.PhoneRow
import app.contacts.RawContact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsMappingTest {
    /**
     * Builds a phone row with its two trailing fields left null; only the row id, the contact key
     * and the number matter to these tests.
     */
    private fun phone(id: Long, key: String, number: String) = PhoneRow(id, key, PhoneNumber(number), null, null)

    @Suppress("UNCHECKED_CAST")
    private val grouped: List<RawContact> by lazy {
        // Ann has two name rows (1, 2), two spellings of one number (4, 5) and two companies (7,
        // 8). Phone row 6 points at key "gone", which has no contact row. The first test expects
        // rows 1, 4 and 7 to be kept for Ann and row 6 to be dropped.
        val snapshot = ContactsSnapshot(
            listOf(ContactRow("ann", "Ann", "content://ann", false), ContactRow("eve", "Eve", null, false)),
            listOf(NameRow("ann", "Ann", null, null, 1), NameRow("ann", "Annie", null, null, 2), NameRow("eve", "Eve", null, null, 3)),
            listOf(phone(4, "ann", "+1 555 010 0101"), phone(5, "ann", "+1 (555) 010-0101"), phone(6, "gone", "555")),
            emptyList<Any>(), emptyList<Any>(), listOf(CompanyRow(7, "ann", "Lee Ltd"), CompanyRow(8, "ann", "Other")), emptyList<Any>(), emptyList<Any>(),
        )
        // The state flow is seeded with a successful snapshot, so first() returns the filtered
        // value at once instead of suspending.
        val result = runBlocking { FilteredFlow(MutableStateFlow<Any?>(Result.success(snapshot)), true, null).first() }
        (result as Result<List<RawContact>>).getOrThrow()
    }

    /**
     * invoke returns an untyped value; the cast assumes a Result of ContactEntry list, and
     * getOrThrow rethrows a failed Result so that the test fails on it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun map(variant: Int, input: List<Any>, flag: Boolean) =
        (ContactSnapshotMapper(variant, null).invoke(Result.success(input), flag, null) as Result<List<ContactEntry>>).getOrThrow()

    @Test
    fun groupsRowsPerContactKeepingTheFirstNameCompanyAndNumber() {
        // Destructuring relies on the order of the contact rows: Ann first, Eve second.
        val (ann, eve) = grouped
        assertEquals(2, grouped.size)
        assertEquals(1L, ann.name.rowId)
        assertEquals(listOf(4L), ann.phones.map { (it as PhoneRow).id })
        assertEquals(7L, ann.company.rowId)
        assertEquals(3L, eve.name.rowId)
        assertEquals(emptyList<Any>(), eve.phones)
    }

    @Test
    fun mapsPerTheDisplaySettings() {
        val entries = map(0, grouped, false)
        // With the flag false, the number is expected in its formatted form; with it true, the
        // next assertions expect the bare +digits form.
        assertEquals(listOf("+1 555-010-0101"), entries[0].phones.map { it.value })
        assertEquals("content://ann", entries[0].imageUri)
        assertEquals(listOf("+15550100101"), map(0, grouped, true)[0].phones.map { it.value })
        // Variant 1 is applied to the already mapped entries. With the flag false only ann
        // remains, and with it true both contacts remain.
        assertEquals(listOf("ann"), map(1, entries, false).map { it.id })
        assertEquals(listOf("ann", "eve"), map(1, entries, true).map { it.id })
    }
}
