/*
 * Hosts implement this to hand out their PreferencesNavigator, read as contactsViewModel.
 */
package contacts

import billing.PreferencesNavigator

/** A host (the activity) that holds the navigator to the purchase preferences. */
interface ContactsViewModelProvider {
    val contactsViewModel: PreferencesNavigator
}
