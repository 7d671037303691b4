/*
 * Maps an action id fixed at construction to what happens when a contact row or a data row is
 * acted on. invoke is the Kotlin one-argument entry point: ids 0 to 3 treat the argument as a
 * ContactItem and go through onEvent, and any other id treats it as a DataItem. Every branch
 * reaches ContactsActions through the owner binder. The branches that change state do it through
 * the view model that the fragment's component exposes.
 */
package app.contacts2;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.TypedValue;

import java.util.Set;

import app.contacts.sync.ContactEntry;
import app.ui.util.ViewUtils;

/**
 * The action id picks the behaviour. 0 and 2 both forward to toggleContact, 1 toggles expansion, 3
 * opens the contact, and any other id in invoke handles a data item.
 */
public final class ContactActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int actionId;
    public final ContactsScreenBinder owner;

    public ContactActionHandler(ContactsScreenBinder owner, int actionId) {
        // Arity 1 matches Function1, so callers pass exactly one argument to invoke.
        super(1);
        this.actionId = actionId;
        this.owner = owner;
    }

    public final void onEvent(ContactItem contactItem) {
        switch (this.actionId) {
            case 0:
                this.owner.actions.toggleContact(contactItem);
                return;
            case 1: {
                ContactsActions actions = this.owner.actions;
                ContactsStateHolder stateHolder = actions.fragment.component().viewModel;
                kotlinx.coroutines.flow.MutableStateFlow expandedIds;
                Object current;
                Set set;
                boolean contains;
                String lookupKey;
                // Toggle the contact's lookup key in the expanded set atomically
                do {
                    // Reads the set, builds a new one with the key added or removed, and publishes
                    // it only if the flow still holds the set that was read. If another writer got
                    // in first, compareAndSet fails and the loop retries on the fresh value, so no
                    // toggle is lost. Example: with {a} and key a the new set is empty; with key b
                    // it becomes {a, b}.
                    expandedIds = stateHolder.expandedIdsFlow;
                    current = expandedIds.getValue();
                    set = (Set) current;
                    ContactEntry contact = contactItem.contact;
                    contains = set.contains(contact.id);
                    lookupKey = contact.id;
                } while (!expandedIds.compareAndSet(current, contains ? kotlin.collections.SetsKt.minus(set, lookupKey) : kotlin.collections.SetsKt.plus(set, lookupKey)));
                return;
            }
            case 2:
                this.owner.actions.toggleContact(contactItem);
                return;
            // Reached for id 3 from invoke; opens the system contact view for the row's lookup
            // key.
            default: {
                ContactsActions actions = this.owner.actions;
                String lookupKey = contactItem.contact.id;
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey));
                androidx.fragment.app.FragmentActivity activity = actions.fragment.getActivity();
                // getActivity returns null once the fragment is detached, and then nothing is
                // launched.
                if (activity != null) {
                    ViewUtils.startActivitySafely(activity, intent);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                onEvent((ContactItem) obj);
                return unit;
            case 1:
                onEvent((ContactItem) obj);
                return unit;
            case 2:
                onEvent((ContactItem) obj);
                return unit;
            case 3:
                onEvent((ContactItem) obj);
                return unit;
            default: {
                // Any id outside 0 to 3 expects a DataItem here; an argument of another type fails
                // this cast.
                DataItem dataItem = (DataItem) obj;
                ContactsActions actions = this.owner.actions;
                ContactsStateHolder stateHolder = actions.fragment.component().viewModel;
                ToggleDataEvent event = new ToggleDataEvent(dataItem.contact, dataItem.data);
                stateHolder.eventChannel.offer(event);
                stateHolder.adHelper.showAd(2, 5000);
                return unit;
            }
        }
    }
}
