/*
 * Reduces contact events into a selection and turns loaded contact data into UI state, forwarding
 * each result to next. With mode 0, emit casts each value to a ContactsEvent. It folds the event
 * into the SelectionState kept on stateHolder.selectionHolder, writes the new state back and emits
 * only its selection map. Selections map a contact id to the ids of its chosen fields. Until a
 * ContactsUpdatedEvent arrives, contactsMap is null, so every other event leaves the state as it
 * is. Any other mode maps a nullable Result of ContactsModelState to a loading, content,
 * no-contacts or no-permission state.
 */
package app.contacts2

import app.contacts.sync.ContactEntry
import app.contacts.sync.ContactField
import app.contacts.sync.StructuredName
import app.permission.PermissionLabelProvider
import kotlinx.coroutines.flow.FlowCollector

class SelectionReducer(
    private val next: FlowCollector<Any?>,
    private val stateHolder: ContactsStateHolder,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Both branches cast value with "as", so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Selection reducer logic
                val event = value as ContactsEvent
                val holder = stateHolder.selectionHolder
                // The state is read here and replaced at the end of the branch, so each event
                // builds on the result of the one before.
                val oldState = holder.selectionState
                val oldSelection = oldState.selection as Map<String, Set<Long>>
                val oldContactsMap = oldState.contactsMap as Map<ContactEntry, Set<ContactField>>?

                val newState = when {
                    // First load: initSelection is applied once. For example, take initSelection
                    // {"c1": {5}} and a contact c1 with a name (1), a phone (5) and an email (6).
                    // The kept fields are 1 and 5, so c1 maps to {1, 5}. With initSelection {"c1":
                    // {}}, only the name is left, and that differs from the 3 fields c1 has, so c1
                    // is left out.
                    oldContactsMap == null && event is ContactsUpdatedEvent -> {
                        val contactsMap = event.contacts.associateWith {
                            it.fields.toSet()
                        }
                        val initSelection = oldState.initSelection
                        if (initSelection != null && initSelection.isNotEmpty()) {
                            val selectionMap = LinkedHashMap<String, Set<Long>>()
                            event.contacts
                                .filter {
                                    initSelection.containsKey(it.id)
                                }
                                .forEach {
                                    // getValue cannot miss here, because the filter above kept
                                    // only contacts whose id is a key of initSelection.
                                    val ids = initSelection.getValue(it.id) as Set<*>
                                    val fields = it
                                        .fields
                                        .filter { field -> field.id in ids || field is StructuredName }
                                    // a selection holding only the structured name is kept only if the contact has nothing else
                                    if (fields.isNotEmpty() && (fields.singleOrNull() !is StructuredName || fields.size == it.fields.size)) {
                                        selectionMap[it.id] = fields.map { field -> field.id }.toSet()
                                    }
                                }
                            oldState.copy(
                                selection = selectionMap,
                                contactsMap = contactsMap,
                            )
                        } else {
                            oldState.copy(
                                selection = mapOf(),
                                contactsMap = contactsMap,
                            )
                        }
                    }

                    // Applies only to a contact equal to a key of contactsMap. An unselected
                    // contact gets all its field ids, the structured name included. A selected one
                    // is removed wholesale, even if only some of its fields were chosen.
                    oldContactsMap != null && event is ToggleContactEvent && oldContactsMap.containsKey(event.contact) -> {
                        val contact = event.contact
                        val newSelection = oldSelection.toMutableMap()
                        if (!oldSelection.containsKey(contact.id)) {
                            val ids = contact.fields.map { it.id }.toSet()
                            newSelection[contact.id] = ids
                        } else {
                            newSelection.remove(contact.id)
                        }
                        oldState.copy(
                            selection = newSelection,
                        )
                    }

                    // Applies only if the field is in the stored field set of this contact.
                    // Selecting a field also adds the structured name. Deselecting leaves the name
                    // in place, so the check below drops the contact once only the name remains.
                    // For example, with {name, phone} selected, toggling the phone leaves {name},
                    // and the contact is removed.
                    oldContactsMap != null && event is ToggleDataEvent && (oldContactsMap[event.contact] ?: setOf()).contains(event.data) -> {
                        val contact = event.contact
                        val existingIds = oldSelection[contact.id] ?: setOf()
                        val selectedFields = contact.fields.filter {
                            existingIds.contains(it.id)
                        }.toMutableSet()

                        if (!selectedFields.contains(event.data)) {
                            selectedFields.add(event.data)
                            contact.structuredName?.let { selectedFields.add(it) }
                        } else {
                            selectedFields.remove(event.data)
                        }

                        val newSelection = oldSelection.toMutableMap()
                        if (selectedFields.isNotEmpty() && selectedFields.singleOrNull() !is StructuredName) {
                            newSelection[contact.id] = selectedFields.map { it.id }.toSet()
                        } else {
                            newSelection.remove(contact.id)
                        }

                        oldState.copy(selection = newSelection)
                    }

                    // select all names of the event's data type
                    oldContactsMap != null && event is SelectAllEvent -> {
                        // dataType is a KClass. isInstance on its Java class matches fields of
                        // that type or of any subtype.
                        val dataClass = event.dataType.java
                        val contacts = event
                            .contacts
                            .associateWith {
                                it.fields.filter { field ->
                                    dataClass.isInstance(field)
                                }
                            }
                            .filter { it.value.isNotEmpty() }

                        // Merges into the existing selection: already chosen ids stay, and the
                        // structured name and the matching fields are added. Contacts with no
                        // field of the type are left unchanged. event.contacts is used here, not
                        // contactsMap.
                        val newSelection = oldSelection.toMutableMap()
                        contacts.forEach { (key, value) ->
                            val existingDataIds = oldSelection[key.id] ?: setOf()
                            val mutableSet = existingDataIds.toMutableSet()
                            key.structuredName?.let {
                                mutableSet.add(it.id)
                            }
                            value.forEach {
                                mutableSet.add(it.id)
                            }
                            newSelection[key.id] = mutableSet
                        }

                        oldState.copy(
                            selection = newSelection,
                        )
                    }

                    // Later loads reconcile the selection with the new field lists. Selected
                    // contacts missing from the new list are dropped.
                    oldContactsMap != null && event is ContactsUpdatedEvent -> {
                        val oldContacts = oldContactsMap.entries.associate { entry ->
                            entry.key.id to entry.value
                        }
                        val newContacts = event.contacts.associate {
                            it.id to it.fields
                        }
                        val newSelection = oldSelection.toMutableMap()
                        oldSelection.forEach { (key, value) ->
                            if (!newContacts.containsKey(key)) {
                                // contact deleted, clean up
                                newSelection.remove(key)
                            } else {
                                val oldFields = oldContacts.getValue(key)
                                // A contact whose old fields were all selected takes every new
                                // field. For example, with old fields {1, 2} all selected and new
                                // fields {1, 2, 3}, the selection becomes {1, 2, 3}. Otherwise
                                // only ids that still exist are kept, together with the name.
                                if (oldFields.all { value.contains(it.id) }) {
                                    newSelection[key] = newContacts.getValue(key).map { it.id }.toSet()
                                } else {
                                    val newFields = newContacts.getValue(key).filter {
                                        value.contains(it.id) || it is StructuredName
                                    }
                                    if (newFields.isNotEmpty() && newFields.singleOrNull() !is StructuredName) {
                                        newSelection[key] = newFields.map { it.id }.toSet()
                                    } else {
                                        // nothing but the structured name is left
                                        newSelection.remove(key)
                                    }
                                }
                            }
                        }

                        // contactsMap is replaced only after reconciling, because the loop above
                        // compares against the old map.
                        val newContactsMap = event.contacts.associateWith {
                            it.fields.toSet()
                        }

                        oldState.copy(
                            selection = newSelection,
                            contactsMap = newContactsMap,
                        )
                    }

                    // Clears the selection but keeps contactsMap, so later toggles still apply.
                    oldContactsMap != null && event is ClearEvent -> {
                        oldState.copy(
                            selection = mapOf(),
                        )
                    }

                    else -> oldState
                }

                // Stored before emitting, so a collector that reads the holder sees the same state
                // it receives. Unmatched events still emit, repeating the unchanged selection.
                holder.selectionState = newState

                next.emit(newState.selection)
            }

            else -> {
                // UI state reducer logic
                val loaded = value as Result<ContactsModelState>?
                val result = when {
                    // A null value means nothing has loaded yet.
                    loaded == null -> LoadingState.INSTANCE
                    // Every failure goes to the NoPerms branch below, whatever the exception.
                    loaded.isSuccess -> {
                        // getOrThrow cannot throw here, because isSuccess was checked.
                        val state = loaded.getOrThrow()
                        // Emptiness is judged on state.contacts, while the rows are built from
                        // state.items.
                        if (state.contacts.isNotEmpty()) {
                            val items = state.items.map { contact ->
                                val selectedIds = state
                                    .selection
                                    ?.selectedMap
                                    ?.get(contact.id)
                                    ?: setOf()
                                // Field rows are built only for expanded contacts. Collapsed ones
                                // get null.
                                val expanded = contact.id in state.expandedContactIds

                                val expandedInfo = when {
                                    expanded -> {
                                        // Groups the fields other than the name by their runtime
                                        // class, in the order each class first appears. The fifth
                                        // DataItem argument is true only for the first field of
                                        // each group.
                                        contact
                                            .fields
                                            .filter { it !is StructuredName }
                                            .groupBy { it::class }
                                            .flatMap { (_, list) ->
                                                list.mapIndexed { index, field ->
                                                    DataItem(
                                                        field,
                                                        contact,
                                                        field.id in selectedIds,
                                                        state.searchQuery?.findMatches(field).orEmpty(),
                                                        index == 0,
                                                    )
                                                }
                                            }
                                    }
                                    else -> null
                                }

                                // This count includes the structured name. For example, with 3
                                // fields and 2 selected ids the contact is Partially selected, and
                                // it is All only when all 3 are selected.
                                val selectedCount = contact.fields.count { it.id in selectedIds }

                                ContactItem(
                                    contact,
                                    when {
                                        selectedCount == 0 -> SelectionLevel.None
                                        // A contact with 0 fields matches the first case and is
                                        // None, never All.
                                        selectedCount == contact.fields.size -> SelectionLevel.All
                                        else -> SelectionLevel.Partially
                                    },
                                    state.searchQuery?.findMatches(contact.structuredName).orEmpty(),
                                    expandedInfo,
                                )
                            }
                            ContentState(items)
                        } else {
                            NoContacts.INSTANCE
                        }
                    }

                    else -> {
                        // The label provider is cast from stateHolder.strings. If it is not a
                        // PermissionLabelProvider, this cast throws.
                        NoPerms(
                            (stateHolder.strings as PermissionLabelProvider).getContactsPermissionLabel(),
                        )
                    }
                }

                // Receives exactly one UI state per upstream value.
                next.emit(result)
            }
        }
    }
}

/** The data-class copy the reducer writes: the state with a new selection and, if given, a new contacts map. */
private fun SelectionState.copy(
    selection: Map<String, Set<Long>> = this.selection as Map<String, Set<Long>>,
    contactsMap: Map<ContactEntry, Set<ContactField>>? = this.contactsMap as Map<ContactEntry, Set<ContactField>>?,
) =
    SelectionState(selection, contactsMap, initSelection)
