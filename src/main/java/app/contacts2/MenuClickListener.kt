/*
 * Handles options-menu clicks for the contacts screen, where the action number fixed at
 * construction decides what a click does. Action 0 adds all loaded contact ids to the view model's
 * expanded-id set, or removes them all if every contact is already expanded. Action 1 asks the
 * hosting router to open settings. Actions 2 to 7 each pass one entry class to selectAll, and any
 * other number passes UrlEntry. Every branch reports the click as handled.
 */
package app.contacts2

import android.view.MenuItem
import app.contacts.sync.AddressEntry
import app.contacts.sync.ContactField
import app.contacts.sync.PhoneEntry
import app.contacts.sync.EmailEntry
import app.contacts.sync.NoteEntry
import app.contacts.sync.OrganizationEntry
import app.contacts.sync.UrlEntry
import kotlinx.coroutines.flow.update

class MenuClickListener(
    @JvmField val owner: ContactsScreenBinder,
    @JvmField val action: Int,
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (action) {
            0 -> {
                val contacts = owner.actions.fragment.component().viewModel
                // If the state has no value or holds a failure, getOrNull yields null, and the
                // click does nothing but still returns true.
                val data = (contacts.resultState.value as Result<ContactsModelState>?)?.getOrNull()
                if (data != null) {
                    val ids = data.items.map { it.id }.toSet()
                    // Adds every loaded contact to the selection, or removes them all
                    if (!data.areAllExpanded()) {
                        contacts.expandedIdsFlow.update { (it as Set<String>) + ids }
                    } else {
                        contacts.expandedIdsFlow.update { (it as Set<String>) - ids }
                    }
                }
                return true
            }
            1 -> {
                val fragment = owner.actions.fragment
                // The router is the parent fragment when one exists, and the activity otherwise.
                // Whichever is used must implement ContactsFragment.Router, or the cast throws.
                val router = (fragment.parentFragment ?: fragment.activity) as ContactsFragment.Router
                router.openSettings()
                return true
            }
            2 -> owner.actions.selectAll(ContactField::class)
            3 -> owner.actions.selectAll(OrganizationEntry::class)
            4 -> owner.actions.selectAll(PhoneEntry::class)
            5 -> owner.actions.selectAll(AddressEntry::class)
            6 -> owner.actions.selectAll(EmailEntry::class)
            7 -> owner.actions.selectAll(NoteEntry::class)
            else -> owner.actions.selectAll(UrlEntry::class)
        }

        return true
    }
}
