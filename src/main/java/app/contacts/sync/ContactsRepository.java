/*
 * Builds the stream of contact entries. The permission-state flow, wrapped in FilteredFlow and
 * collected on the default dispatcher, is combined with the number-separators setting. Each pair
 * of latest values goes through ContactSnapshotMapper variant 0.
 */
package app.contacts.sync;

import app.contacts.ContactPermissionState;
import app.contacts.FilteredFlow;
import app.contacts.PermissionsAware;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsRepository implements ContactsSource, contacts.ContactsSettings {
    public final PermissionsAware contactsHelper;
    public final DisplaySettings settings;

    /**
     * Both arguments are stored as interface types, and loadContacts casts them back to these
     * concrete classes.
     */
    public ContactsRepository(ContactPermissionState contactsHelper, SettingsStore settings) {
        Intrinsics.checkNotNullParameter(contactsHelper, "contactsHelper");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.contactsHelper = contactsHelper;
        this.settings = settings;
    }

    /**
     * A new flow is built on every call. Once both sources have emitted, each later emission
     * produces null, a Failure or the mapped list.
     */
    public final Flow loadContacts() {
        return FlowKt.combine(FlowKt.flowOn(new FilteredFlow(((ContactPermissionState) this.contactsHelper).permissionState, true, null), Dispatchers.getDefault()), ((SettingsStore) this.settings).numberSeparatorsSetting, new ContactSnapshotMapper(0, null));
    }
}
