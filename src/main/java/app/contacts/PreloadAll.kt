/*
 * Loads eight contact tables concurrently and packs them into one ContactsSnapshot. Each loader
 * starts as its own async child of the given scope, so all eight run before any await. The awaits
 * then gather the results in the constructor's positional order, which differs from launch order.
 * A loader that throws rethrows from its await, and inside a coroutineScope the failure cancels
 * its siblings.
 */
package app.contacts

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PreloadAll(
    private val context: Context,
) {
    /**
     * The scope must still be active while the children run. The coroutineScope that
     * PermissionGate passes in does not return until all eight finish or one fails.
     */
    suspend operator fun invoke(scope: CoroutineScope): ContactsSnapshot {
        val deferredNames =
            scope.async {
                NameLoader(context).invoke()
            }
        val deferredContacts =
            scope.async {
                ContactLoader(context).invoke()
            }
        val deferredOrganizations =
            scope.async {
                OrganizationLoader(context).invoke()
            }
        val deferredPhones =
            scope.async {
                PhoneLoader(context).invoke()
            }
        val deferredEmails =
            scope.async {
                EmailLoader(context).invoke()
            }
        val deferredPostalAddresses =
            scope.async {
                PostalAddressLoader(context).invoke()
            }
        val deferredNotes =
            scope.async {
                NoteLoader(context).invoke()
            }
        val deferredWebsites =
            scope.async {
                WebsiteLoader(context).invoke()
            }
        // The arguments are positional; contacts, names, phones, emails, addresses, organizations,
        // notes and websites must stay in this order.
        return ContactsSnapshot(
            deferredContacts.await(),
            deferredNames.await(),
            deferredPhones.await(),
            deferredEmails.await(),
            deferredPostalAddresses.await(),
            deferredOrganizations.await(),
            deferredNotes.await(),
            deferredWebsites.await(),
        )
    }
}
