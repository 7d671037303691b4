/*
 * A view model for the share text screen that owns a ShareTextModel and exposes the app's services
 * by forwarding each AppComponent getter to the component instance. The constructor fetches that
 * component for the application, sets its request timeout, restores any saved option selection
 * from the SavedStateHandle bundle stored under ShareTextModel's qualified class name, builds the
 * model in viewModelScope, and registers a provider so the selection is written back under that
 * same key when state is saved.
 */
package app.share;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SavedStateHandle;

import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;

import app.contacts.sync.ContactsSettings;
import contacts.ContactsStore;

import app.permission.LabelProvider;

import app.di.AppComponent;

import billing.PurchaseState;

import access.ContactsAccess;

import app.settings.SettingsState;

import cache.ContactList;

import consent.Consent;

import kotlin.jvm.internal.Intrinsics;
import permissions.Permissions;

import prompts.Prompt;

import sync.SyncController;

import java.util.Set;

public final class ShareTextViewModel extends ViewModel implements AppComponent {
    public final AppComponent component;
    public final ShareTextModel model;

    public ShareTextViewModel(Application application, Set dataIds, SavedStateHandle savedState) {
        Intrinsics.checkNotNullParameter(dataIds, "dataIds");
        // Every getter below delegates to this instance, so the view model keeps no state of its
        // own beyond the model.
        AppComponent instance = (AppComponent) AppComponent.DEFAULT_HOLDER.provider.instance(application);
        this.component = instance;
        RequestTimeout timeout = instance.getRequestTimeout();
        // 10000 ms is 10 seconds, set on the instance returned by getRequestTimeout.
        timeout.setTimeoutMillis(10000);
        // The same key is used to read the bundle and to register the provider, so a saved
        // selection comes back on recreation.
        String key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShareTextModel.class).getQualifiedName();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The bundle is the one ShareTextStateProvider builds, where default_state maps to a
        // ShareTextSavedState.
        BaseBundle bundle = (Bundle) savedState.get(key);
        Object state;
        if (bundle != null) {
            state = bundle.get("default_state");
        } else {
            state = null;
        }
        // Anything other than a ShareTextSavedState, including no saved bundle at all, counts as
        // nothing saved, and the model then starts from the default options.
        ShareTextSavedState restored = (ShareTextSavedState) (state instanceof ShareTextSavedState ? state : null);
        // The model runs in this view model's scope. getLabelProvider supplies the LabelProvider used
        // for strings.
        ShareTextModel shareTextModel = new ShareTextModel(dataIds, ViewModelKt.getViewModelScope(this), instance.getLabelProvider(), instance.getContactsSettings(), restored);
        ShareTextStateProvider provider = new ShareTextStateProvider(shareTextModel);
        // Registers the model's state so it is saved with the handle
        savedState.setSavedStateProvider(key, provider);
        // The model's shared flow lives in viewModelScope, so it ends when this view model is
        // cleared.
        this.model = shareTextModel;
    }

    @Override
    public final ContactList getContactList() {
        // Forwards to the component, as each getter that follows does.
        return this.component.getContactList();
    }

    @Override
    public final contacts.ContactsSettings getContactsSettings() {
        return this.component.getContactsSettings();
    }

    @Override
    public final SettingsState getSettingsState() {
        return this.component.getSettingsState();
    }

    @Override
    public final PreferenceStore getPreferenceStore() {
        return this.component.getPreferenceStore();
    }

    @Override
    public final ContactsStore getContactsStore() {
        return this.component.getContactsStore();
    }

    @Override
    public final ContactsAccess getContactsAccess() {
        return this.component.getContactsAccess();
    }

    @Override
    public final Permissions getPermissions() {
        return this.component.getPermissions();
    }

    @Override
    public final LabelProvider getLabelProvider() {
        return this.component.getLabelProvider();
    }

    @Override
    public final RequestTimeout getRequestTimeout() {
        return this.component.getRequestTimeout();
    }

    @Override
    public final PurchaseState getPurchaseState() {
        return this.component.getPurchaseState();
    }

    @Override
    public final SyncController getSync() {
        return this.component.getSync();
    }

    @Override
    public final Consent getConsent() {
        return this.component.getConsent();
    }

    @Override
    public final PreferenceStore getBillingStore() {
        return this.component.getBillingStore();
    }

    @Override
    public final Prompt getPrompt() {
        return this.component.getPrompt();
    }
}
