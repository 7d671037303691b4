/*
 * Feeds sequences of ContactsEvent into SelectionReducer and checks the last map from contact id
 * to selected data ids that it emits. Each reduce call builds a fresh ContactsStateHolder from the
 * app's default component, so no selection carries over between assertions. Ids 1, 2 and 3 are
 * Ann's name, phone and email, and 4 and 5 are Bob's name and email, so the expected sets read
 * directly as rows.
 */
package app.contacts2

import app.contacts.sync.ContactEntry
import app.contacts.sync.PhoneEntry
import app.contacts.sync.EmailEntry
import app.contacts.sync.StructuredName
import app.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The selection rules: the map from contact id to selected data ids that each event leaves. */
@RunWith(RobolectricTestRunner::class)
class SelectionReducerTest {
    private val name = StructuredName(1, "Ann", null, "Lee")
    private val phone = PhoneEntry(2, "555", null)
    private val email = EmailEntry(3, "ann@example.com", null)
    private val ann = ContactEntry("ann", name, listOf(phone), listOf(email), listOf(), null, null, listOf(), null)
    private val bob = ContactEntry("bob", StructuredName(4, "Bob", null, null), listOf(), listOf(EmailEntry(5, "b@x", null)), listOf(), null, null, listOf(), null)

    /** Feeds the events to a reducer over a fresh state holder and returns the last selection it passed on. */
    private fun reduce(vararg events: ContactsEvent): Map<*, *> {
        val app = RuntimeEnvironment.getApplication()
        // The holder's dependencies come from the app's default graph, built for the Robolectric
        // application.
        val graph = AppComponent.DEFAULT_HOLDER.provider.instance(app)
        // A cancelled scope: the holder's own flows stay idle, only the reducer runs.
        val holder = ContactsStateHolder(CoroutineScope(Job().apply { cancel() }), graph.preferenceStore, graph.contactsAccess,
            graph.labelProvider, graph.contactsStore, graph.contactsSettings, graph.requestTimeout, null)
        var last: Any? = null
        // The collector records only the latest emission; intermediate maps are overwritten.
        val reducer = SelectionReducer(FlowCollector { last = it }, holder, 0)
        runBlocking { events.forEach { reducer.emit(it) } }
        // last stays null if no event emitted anything, and the cast then throws, so every
        // sequence here has to emit at least once.
        return last as Map<*, *>
    }

    @Test
    fun togglesSelectAContactOrSingleDataWithTheName() {
        val loaded = ContactsUpdatedEvent(listOf(ann, bob))
        // Toggling a contact selects its name together with all of its data.
        assertEquals(mapOf("ann" to setOf(1L, 2L, 3L)), reduce(loaded, ToggleContactEvent(ann)))
        assertEquals(mapOf<String, Set<Long>>(), reduce(loaded, ToggleContactEvent(ann), ToggleContactEvent(ann)))
        // Toggling one data entry also adds the contact's name id 1; set equality ignores the
        // order.
        assertEquals(mapOf("ann" to setOf(2L, 1L)), reduce(loaded, ToggleDataEvent(ann, phone)))
        // Toggling the same entry again removes Ann entirely, the added name id included.
        assertEquals(mapOf<String, Set<Long>>(), reduce(loaded, ToggleDataEvent(ann, phone), ToggleDataEvent(ann, phone)))
        assertEquals(mapOf<String, Set<Long>>(), reduce(loaded, ToggleContactEvent(ann), ClearEvent.INSTANCE))
        // nothing is selected before the contacts are known
        assertEquals(mapOf<String, Set<Long>>(), reduce(ToggleContactEvent(ann)))
    }

    @Test
    fun selectAllTakesTheNameAndTheEntriesOfThatType() {
        val loaded = ContactsUpdatedEvent(listOf(ann, bob))
        // Only Ann has a phone, so select-all by PhoneEntry takes her name and phone and leaves
        // Bob out.
        assertEquals(mapOf("ann" to setOf(1L, 2L)), reduce(loaded, SelectAllEvent(arrayListOf(ann, bob), PhoneEntry::class)))
        // Both contacts have an email, so each one gets its name id and its email id.
        assertEquals(mapOf("ann" to setOf(1L, 3L), "bob" to setOf(4L, 5L)), reduce(loaded, SelectAllEvent(arrayListOf(ann, bob), EmailEntry::class)))
    }

    @Test
    fun aReloadKeepsPartialSelectionsAndDropsDeletedContacts() {
        val loaded = ContactsUpdatedEvent(listOf(ann, bob))
        val reloaded = ContactsUpdatedEvent(listOf(ann))
        // The reload drops Bob's full selection along with Bob, while Ann's partial selection of
        // name and phone survives unchanged.
        assertEquals(mapOf("ann" to setOf(1L, 2L)), reduce(loaded, ToggleDataEvent(ann, phone), ToggleContactEvent(bob), reloaded))
    }
}
