/*
 * Turns every change the contacts provider reports into a Unit sent to the collector. The observer
 * is registered when the block starts and unregistered when the channel closes, so the
 * registration lasts only as long as collection.
 */
package app.contacts

import android.content.Context
import android.database.ContentObserver
import android.provider.ContactsContract
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callbackFlow block of the contacts provider's changes: one Unit per change notification
 * under com.android.contacts, until the flow's collector stops.
 */
internal class ContactsChanges(
    private val context: Context,
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                // trySend never suspends, and its result is ignored, so a notification is dropped
                // when the channel cannot take it.
                scope.trySend(Unit)
            }
        }
        context.contentResolver.registerContentObserver(ContactsContract.AUTHORITY_URI, true, observer)
        scope.awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }
}
