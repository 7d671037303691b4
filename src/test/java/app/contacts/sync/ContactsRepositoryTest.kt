/*
 * Runs ContactsRepository against the ContactsProvider class registered under
 * ContactsContract.AUTHORITY, built from the same permission state and settings objects the app
 * wires together. The tests check that loading reflects both the stored rows and the READ_CONTACTS
 * grant. The init block seeds two raw contacts before each test, and add() can insert more
 * mid-test to show that the repository follows provider changes. await() collects on MainScope, so
 * nothing arrives until the Robolectric main looper is idled; it polls until a value passes its
 * test or gives up.
 */
package app.contacts.sync

import android.Manifest.permission.READ_CONTACTS
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName as Name
import androidx.activity.ComponentActivity
import androidx.core.content.contentValuesOf
import app.contacts.ContactPermissionState
import app.contacts.ContextHolder
import base.Config
import com.android.providers.contacts.ContactsProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.PermissionsManager

@RunWith(RobolectricTestRunner::class)
class ContactsRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()

    init {
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        // Ann's phone row is inserted twice with the same number and type, and the first test
        // expects a single phone for her.
        add("ann", Name.CONTENT_ITEM_TYPE to listOf("Ann Lee", "Ann", "Lee"), Email.CONTENT_ITEM_TYPE to listOf("ann@example.com", Email.TYPE_WORK),
            Phone.CONTENT_ITEM_TYPE to listOf("+1 555 010 0101", Phone.TYPE_MOBILE), Phone.CONTENT_ITEM_TYPE to listOf("+1 555 010 0101", Phone.TYPE_MOBILE))
        // A contact with a phone row but no name row, so that listing does not depend on a name
        // being present.
        add("nameless", Phone.CONTENT_ITEM_TYPE to listOf("555-0777", Phone.TYPE_HOME))
    }

    private fun add(key: String, vararg rows: Pair<String, List<Any?>>) {
        val resolver = app.contentResolver
        // Each raw contact gets the given key as its lookup column; the tests match
        // ContactEntry.id against these keys.
        val raw = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, contentValuesOf("lookup" to key))!!)
        for ((mime, data) in rows) {
            // Values go into data1, data2, … in list order. For a name row that is display name,
            // given name and family name; for a phone or email row it is the value and then its
            // type.
            val columns = data.mapIndexed { i, v -> "data${i + 1}" to v }.toTypedArray()
            resolver.insert(ContactsContract.Data.CONTENT_URI, contentValuesOf("raw_contact_id" to raw, "mimetype" to mime, *columns))
        }
    }

    /** The contacts data graph as AppComponentImpl builds it, on the activity's lifecycle. */
    private fun graph(): Pair<PermissionsManager, ContactsRepository> {
        // The lifecycle is taken while the activity is only created; start and resume run after
        // the manager and state are built on it.
        val lifecycle = activity.get().lifecycle
        val manager = PermissionsManager(app, lifecycle, Config(setOf(READ_CONTACTS), null))
        val state = ContactPermissionState(lifecycle, ContextHolder(app), manager)
        // Same preferences file name as the app's settings, so values stored by other tests of the
        // JVM run are read the same way.
        val settings = SettingsStore(app.getSharedPreferences("backup_prefs", Context.MODE_PRIVATE))
        activity.start().resume()
        return manager to ContactsRepository(state, settings)
    }

    /** Collects flow on the main thread until a value passes test, and returns that value. */
    private fun <T> await(flow: Flow<T>, test: (T) -> Boolean): T {
        val seen = mutableListOf<T>()
        // first stops at the first value that passes test. Every value it sees, rejected ones
        // included, is kept for the failure message.
        val job = MainScope().launch { flow.first { seen += it; test(it) } }
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, roughly five seconds. The
        // sleep lets work on other threads post back to the main thread before the next idle.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) return seen.last()
            Thread.sleep(10)
        }
        // The collector is cancelled before failing, so it does not keep running after the test.
        job.cancel()
        fail("values seen: $seen")
        // fail already throws, so this line never runs; it lets the function end without returning
        // a T.
        throw AssertionError()
    }

    /**
     * Casts a loaded value to the Result of ContactEntry list that loadContacts emits, and
     * rethrows its failure if there is one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Any?.contacts() = (this as Result<List<ContactEntry>>).getOrThrow()

    @Test
    fun loadsEveryContactWithItsDataAndFollowsChanges() {
        // The grant comes before graph(), so the very first load already has the permission.
        shadowOf(app).grantPermissions(READ_CONTACTS)
        val repository = graph().second
        // Null values are skipped, and the first Result that follows is taken.
        val contacts = await(repository.loadContacts()) { it != null }.contacts()
        assertEquals(setOf("nameless", "ann"), contacts.map { it.id }.toSet())
        val ann = contacts.single { it.id == "ann" }
        assertEquals("Ann Lee", ann.structuredName!!.displayName)
        assertEquals(listOf("+1 555-010-0101"), ann.phones.map { it.value })
        assertEquals(listOf("ann@example.com"), ann.emails.map { it.value })

        // Inserted after the first load; a third contact must arrive from loadContacts without any
        // new permission request.
        add("bob", Name.CONTENT_ITEM_TYPE to listOf("Bob", "Bob"))
        await(repository.loadContacts()) { it.contacts().size == 3 }
    }

    @Test
    fun withoutPermissionFailsUntilTheRequestIsGranted() {
        val (manager, repository) = graph()
        // Without the grant, the first non-null value is a failed Result rather than an empty
        // list.
        assertTrue((await(repository.loadContacts()) { it != null } as Result<*>).isFailure)

        // Robolectric records the request on the activity instead of showing a dialog; the test
        // then answers it itself.
        manager.request(listOf(READ_CONTACTS), null)
        val request = shadowOf(activity.get()).lastRequestedPermission
        assertEquals(listOf(READ_CONTACTS), request.requestedPermissions.toList())
        // The grant is applied before the result callback, so any permission check made in
        // response already sees it.
        shadowOf(app).grantPermissions(READ_CONTACTS)
        activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await(repository.loadContacts()) { (it as Result<*>?)?.isSuccess == true }
    }
}
