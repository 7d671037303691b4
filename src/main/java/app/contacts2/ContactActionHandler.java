package app.contacts2;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.TypedValue;

import java.util.Set;

import app.model.Contact;
import app.ui.util.ViewUtils;
import app.util.ResourceUtils;

/**
 * The action id picks the behaviour. 0 and 2 both forward to onItemClick, 1 toggles selection, 3
 * opens the contact, and any other id in q handles a data item.
 */
public final class ContactActionHandler extends z8.h_2 implements y8.l_2 {
    public final int actionId;
    public final ContactsScreenBinder owner;

    public ContactActionHandler(ContactsScreenBinder contactsScreenBinder, int i) {
        super(1);
        this.actionId = i;
        this.owner = contactsScreenBinder;
    }

    public final void onEvent(ContactItem contactItem) {
        switch (this.actionId) {
            case 0:
                this.owner.viewModel.onItemClick(contactItem);
                return;
            case 1: {
                ContactsPresenter contactsPresenter = this.owner.viewModel;
                int initFlag = ContactsFragment.initFlag;
                ContactsViewModel2 contactsViewModel = contactsPresenter.owner.component().viewModel;
                m9.r1_2 selectedKeys;
                Object current;
                Set set;
                boolean contains;
                String lookupKey;
                // Toggle the contact's lookup key in the selection set atomically
                do {
                    selectedKeys = contactsViewModel.selectedKeys;
                    current = selectedKeys.getValue();
                    set = (Set) current;
                    Contact contact = contactItem.contact;
                    contains = set.contains(contact.lookupKey);
                    lookupKey = contact.lookupKey;
                } while (!selectedKeys.e(current, contains ? h9.i_2.T(set, lookupKey) : h9.i_2.U(set, lookupKey)));
                return;
            }
            case 2:
                this.owner.viewModel.onItemClick(contactItem);
                return;
            default: {
                ContactsPresenter contactsPresenter = this.owner.viewModel;
                String id2 = contactItem.contact.lookupKey;
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, id2));
                e1.c0_2 activity = contactsPresenter.owner.v();
                // Without an activity nothing is started.
                if (activity != null) {
                    ViewUtils.startActivitySafely(activity, intent);
                }
                TypedValue typedValue = ResourceUtils.typedValue;
                return;
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        o8.h_2 unit = o8.h_2.a;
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
            // Ids above 3 cast the argument to DataItem; any other type throws ClassCastException.
            default: {
                DataItem dataItem = (DataItem) obj;
                ContactsPresenter contactsPresenter = this.owner.viewModel;
                int initFlag = ContactsFragment.initFlag;
                ContactsViewModel2 contactsViewModel = contactsPresenter.owner.component().viewModel;
                DataSelectedEvent event = new DataSelectedEvent(dataItem.contact, dataItem.data);
                // The event is posted before the delayed action is scheduled.
                contactsViewModel.events.t(event);
                contactsViewModel.delayedActions.schedule(2, 5000);
                return unit;
            }
        }
    }
}
