/*
 * Sits between an upstream of nullable Result values and a downstream collector, and unwraps each
 * Result. Mode 0 reduces a ContactsModelState to a ToolbarUiState that holds the selection count,
 * the show-only-selected flag, an expand flag and a per-type selection menu. Other modes forward a
 * loaded contact list wrapped in a ContactsUpdatedEvent.
 */
package app.contacts2

import app.contacts.sync.AddressEntry
import app.contacts.sync.ContactEntry
import app.contacts.sync.PhoneEntry
import app.contacts.sync.EmailEntry
import app.contacts.sync.NoteEntry
import app.contacts.sync.OrganizationEntry
import app.contacts.sync.StructuredName
import app.contacts.sync.UrlEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * mode is fixed at construction, and emit checks it for every value.
 */
class ResultFlowMapper(
    private val next: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Result<*>?> {

    /**
     * Mode 0 turns the model state into toolbar state; any other mode forwards a loaded contact
     * list as an update event.
     */
    override suspend fun emit(value: Result<*>?) {
        when (mode) {
            0 -> {
                // A failed or null result gives a null state, and that null is still emitted as
                // the toolbar state.
                val state = value?.getOrNull() as ContactsModelState?
                val toolbarState = state?.run {
                    // Empty contacts set the count, the expand flag and the menu to null, while
                    // showOnlySelected is passed through whatever the list holds.
                    val isEmpty = contacts.isEmpty()
                    ToolbarUiState(
                        if (!isEmpty) selection?.selectedMap?.size else null,
                        selection?.showOnlySelected,
                        if (contacts.isEmpty()) null else !areAllExpanded(),
                        if (contacts.isEmpty()) null else {
                            // With no selection this set is empty, so every type that has data in
                            // the filtered contacts counts as unselected.
                            val selectedIds = (selection?.selectedMap ?: emptyMap()).values.flatten().toSet()
                            // Data ids of every type, taken from the filtered contacts
                            val idsByType = items
                                .flatMap { it.fields }
                                .groupBy { it::class }
                                .mapValues { (_, items) -> items.map { it.id }.toSet() }
                            // containsAll on an empty set is true, so a type with no data in the
                            // filtered contacts never counts as unselected.
                            val unselectedPhones =
                                !selectedIds.containsAll(idsByType[PhoneEntry::class] ?: emptySet())
                            // Example: selected ids {1} against phone ids {1, 2} give true, and
                            // selecting 2 as well makes it false.
                            val unselectedEmails =
                                !selectedIds.containsAll(idsByType[EmailEntry::class] ?: emptySet())
                            val unselectedAddresses =
                                !selectedIds.containsAll(idsByType[AddressEntry::class] ?: emptySet())
                            val unselectedOrganizations =
                                !selectedIds.containsAll(idsByType[OrganizationEntry::class] ?: emptySet())
                            val unselectedNotes =
                                !selectedIds.containsAll(idsByType[NoteEntry::class] ?: emptySet())
                            val unselectedUrls =
                                !selectedIds.containsAll(idsByType[UrlEntry::class] ?: emptySet())
                            // Names feed the sync flag only; the menu has no entry for them.
                            val unselectedNames =
                                !selectedIds.containsAll(idsByType[StructuredName::class] ?: emptySet())
                            // A single type that is not fully selected, names included, is enough
                            // to make this true.
                            val anyUnselected = unselectedOrganizations || unselectedPhones ||
                                unselectedAddresses || unselectedEmails || unselectedNotes ||
                                unselectedUrls || unselectedNames
                            // A type only gets a menu entry when the contacts hold data of that type
                            val counts = contacts.flatMap { it.fields }.groupingBy { it::class }.eachCount()
                            // takeIf turns a type's flag into null when the unfiltered contacts
                            // hold no data of that type. For example, with no notes anywhere, the
                            // notes entry is null rather than false.
                            SelectionMenu(
                                anyUnselected,
                                unselectedPhones.takeIf { (counts[PhoneEntry::class] ?: 0) > 0 },
                                unselectedEmails.takeIf { (counts[EmailEntry::class] ?: 0) > 0 },
                                unselectedAddresses.takeIf { (counts[AddressEntry::class] ?: 0) > 0 },
                                unselectedOrganizations.takeIf { (counts[OrganizationEntry::class] ?: 0) > 0 },
                                unselectedNotes.takeIf { (counts[NoteEntry::class] ?: 0) > 0 },
                                unselectedUrls.takeIf { (counts[UrlEntry::class] ?: 0) > 0 },
                            )
                        },
                    )
                }
                next.emit(toolbarState)
            }
            else -> {
                // In this mode a failed or null result emits nothing.
                val contacts = (value?.getOrNull() as List<ContactEntry>?)
                // The cast checks only that the value is a List. The element type is not checked
                // here.
                contacts?.let {
                    next.emit(ContactsUpdatedEvent(it))
                }
            }
        }
    }
}
