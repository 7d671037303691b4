/*
 * Builds the contacts screen's state holder on top of the app component and keeps its state across
 * process death through SavedStateHandle. The constructor restores any ContactsSavedState stored
 * under the holder's class name. It then creates ContactsStateHolder in the view model's scope
 * with services from the component. Finally it registers a provider that writes the holder's state
 * back under the same key. Every getter except getBillingStore forwards to the component getter of
 * the same name.
 */
package app.contacts2;

import android.app.Application;
import android.os.Bundle;

import access.ContactsAccess;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.di.AppComponent;
import app.permission.LabelProvider;
import app.settings.SettingsState;
import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;
import billing.PurchaseState;
import cache.ContactList;
import consent.Consent;
import contacts.ContactsSettings;
import contacts.ContactsStore;
import kotlin.jvm.internal.Reflection;
import permissions.Permissions;
import prompts.Prompt;
import sync.SyncController;

public final class ContactsViewModel extends ViewModel implements AppComponent {
    public final AppComponent appComponent;
    public final ContactsStateHolder contactsState;

    public ContactsViewModel(final Application application, final SavedStateHandle state) {
        // The component comes from the default holder's provider for this application, and all
        // services used here and by the getters come from it.
        this.appComponent = AppComponent.DEFAULT_HOLDER.provider.instance(application);
        // The key is ContactsStateHolder's fully qualified class name; if Kotlin reports no such
        // name, construction fails with IllegalArgumentException.
        String key = Reflection.getOrCreateKotlinClass(ContactsStateHolder.class).getQualifiedName();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Bundle bundle = (Bundle) state.get(key);
        Object savedState = null;
        // Restore is lenient: a missing bundle, a missing default_state entry or a value of
        // another type all leave savedState null, so the holder starts fresh.
        Object value = bundle != null ? bundle.get("default_state") : null;
        if (value instanceof ContactsSavedState) {
            savedState = (ContactsSavedState) value;
        }
        // viewModelScope is cancelled when the view model is cleared, which ends any coroutines
        // the holder starts in it.
        ContactsStateHolder contactsStateHolder = new ContactsStateHolder(ViewModelKt.getViewModelScope(this), this.appComponent.getPreferenceStore(), this.appComponent.getContactsAccess(), this.appComponent.getLabelProvider(), this.appComponent.getContactsStore(), this.appComponent.getContactsSettings(), this.appComponent.getRequestTimeout(), (ContactsSavedState) savedState);
        // Registering under the same key makes the bundle from DefaultStateProvider, with its
        // default_state entry, the one that is read back the next time this constructor runs.
        state.setSavedStateProvider(key, new DefaultStateProvider(contactsStateHolder));
        this.contactsState = contactsStateHolder;
    }

    @Override
    public final SettingsState getSettingsState() {
        return this.appComponent.getSettingsState();
    }

    @Override
    public final ContactsSettings getContactsSettings() {
        return this.appComponent.getContactsSettings();
    }

    @Override
    public final ContactList getContactList() {
        return this.appComponent.getContactList();
    }

    /**
     * getBillingStore() and getPreferenceStore() both return appComponent.getPreferenceStore().
     */
    @Override
    public final PreferenceStore getBillingStore() {
        return this.appComponent.getPreferenceStore();
    }

    @Override
    public final ContactsStore getContactsStore() {
        return this.appComponent.getContactsStore();
    }

    @Override
    public final PurchaseState getPurchaseState() {
        return this.appComponent.getPurchaseState();
    }

    @Override
    public final ContactsAccess getContactsAccess() {
        return this.appComponent.getContactsAccess();
    }

    @Override
    public final LabelProvider getLabelProvider() {
        return this.appComponent.getLabelProvider();
    }

    @Override
    public final RequestTimeout getRequestTimeout() {
        return this.appComponent.getRequestTimeout();
    }

    @Override
    public final SyncController getSync() {
        return this.appComponent.getSync();
    }

    @Override
    public final Consent getConsent() {
        return this.appComponent.getConsent();
    }

    @Override
    public final Permissions getPermissions() {
        return this.appComponent.getPermissions();
    }

    @Override
    public final PreferenceStore getPreferenceStore() {
        return this.appComponent.getPreferenceStore();
    }

    @Override
    public final Prompt getPrompt() {
        return this.appComponent.getPrompt();
    }
}
