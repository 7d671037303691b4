/*
 * Serves objects to fragments of one MainActivity through the FragmentComponent getters.
 * Activity-scoped objects live in Lazy fields: each is built by its provider on the first getter
 * call and reused afterwards. Every other getter forwards straight to the app component on each
 * call, so those objects share the app's lifetime. Only the saved-state delegate is built eagerly,
 * in the constructor.
 */
package app.di;

import android.content.Context;

import access.ContactsAccess;

import app.permission.LabelProvider;
import app.settings.SettingsState;
import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;

import billing.PurchaseState;

import cache.ContactList;

import com.bumptech.glide.RequestManager;

import consent.Consent;

import contacts.ContactsSettings;
import contacts.ContactsStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import permissions.Permissions;

import prompts.Prompt;

import purchases.ShareHelper;

import ru.dravalia.sharecontacts.MainActivity;

import savedstate.SavedStateDelegate;

import sync.SyncController;

/**
 * The activity component: the app component's objects plus those of one MainActivity (its Glide
 * request manager, share helper and saved-state delegate), made when first asked for.
 */
public final class ComponentHolder implements FragmentComponent {
    /**
     * Source of every app-wide object; this class adds no caching on top of it.
     */
    public final AppComponent app;
    public final Lazy requestManager;
    public final Lazy shareButtons;
    public final Lazy shareHelper;
    public final Lazy promptSettings;
    public final SavedStateDelegate stateDelegate;

    /**
     * The activity's getSharedPreferences is called here, so the activity must already have its
     * base context.
     */
    public ComponentHolder(AppComponent app, MainActivity activity) {
        this.app = app;
        // kotlin.lazy defaults to synchronized mode, so even concurrent first calls create exactly
        // one instance per field.
        this.requestManager = LazyKt.lazy(new MainProvider(activity, 0));
        this.shareButtons = LazyKt.lazy(new MainProvider(activity, 1));
        // The provider receives this component, but it runs only on the first getShareHelper call,
        // after the constructor has returned.
        this.shareHelper = LazyKt.lazy(new MainViewModelProvider(activity, this));
        this.promptSettings = LazyKt.lazy(app::getPrompt);
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.stateDelegate = new SavedStateDelegate(activity, activity.getSharedPreferences("no_backup_prefs", Context.MODE_PRIVATE), 512 * 1024);
    }

    @Override
    public final RequestManager getRequestManager() {
        // The cast is unchecked at compile time because the Lazy field is raw, so a provider
        // returning another type fails here.
        return (RequestManager) requestManager.getValue();
    }

    @Override
    public final ShareHelper getShareHelper() {
        return (ShareHelper) shareHelper.getValue();
    }

    @Override
    public final ContactsSettings getContactsSettings() {
        return app.getContactsSettings();
    }

    @Override
    public final ContactsStore getContactsStore() {
        return app.getContactsStore();
    }

    @Override
    public final ContactsAccess getContactsAccess() {
        return app.getContactsAccess();
    }

    @Override
    public final LabelProvider getLabelProvider() {
        return app.getLabelProvider();
    }

    @Override
    public final RequestTimeout getRequestTimeout() {
        return app.getRequestTimeout();
    }

    @Override
    public final PreferenceStore getPreferenceStore() {
        return app.getPreferenceStore();
    }

    @Override
    public final SettingsState getSettingsState() {
        return app.getSettingsState();
    }

    @Override
    public final ContactList getContactList() {
        return app.getContactList();
    }

    @Override
    public final Permissions getPermissions() {
        return app.getPermissions();
    }

    @Override
    public final PreferenceStore getBillingStore() {
        return app.getBillingStore();
    }

    @Override
    public final PurchaseState getPurchaseState() {
        return app.getPurchaseState();
    }

    @Override
    public final Consent getConsent() {
        return app.getConsent();
    }

    @Override
    public final SyncController getSync() {
        return app.getSync();
    }

    @Override
    public final Prompt getPrompt() {
        return app.getPrompt();
    }
}
