/*
 * Builds the application's object graph once from an Application and serves it through the
 * AppComponent getters. The constructor ties most services to the process lifecycle and its
 * coroutine scope. It splits storage between a backed-up and a non-backed-up SharedPreferences
 * file. Services that other services need during construction are created eagerly, in dependency
 * order. The label provider, settings store, contact permission state and contacts repository sit
 * behind Lazy and are built on their first getter call, and some getters return one object under
 * different interfaces.
 */
package app.di;

import app.contacts.ContactPermissionState;
import access.ContactsAccess;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.Config;
import kotlin.Lazy;
import kotlin.LazyKt;

import billing.BillingClient;
import billing.BillingRepository;
import billing.PurchaseState;

import cache.ContactList;
import cache.ContactsCache;

import kotlin.jvm.internal.Intrinsics;

import consent.Consent;
import ads.consent.ConsentHelper;

import app.contacts.sync.ContactsRepository;
import contacts.ContactsSettings;
import contacts.ContactsStore;
import app.contacts.sync.SettingsStore;

import kotlinx.coroutines.flow.StateFlow;

import java.util.Collections;
import java.util.Set;

import app.permission.LabelProvider;
import app.permission.PermissionLabelProvider;

import permissions.Permissions;
import permissions.PermissionsManager;

import prompts.Prompt;
import prompts.PromptSettings;

import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;

import requests.AppAdManager;

import app.settings.SettingsState;
import app.settings.ThemeSettings;

import kotlinx.coroutines.flow.Flow;

import sync.SyncController;
import sync.SyncManager;

import androidx.lifecycle.LifecycleKt;

public final class AppComponentImpl implements AppComponent {
    /**
     * Lazy over the backup_prefs file from PrefsProvider kind 0. ThemeSettings forces it right
     * away, and the settings store reads it again through ComponentProvider.
     */
    public final Lazy backupPrefs;
    public final ThemeSettings themeSettings;
    public final ContactsCache contactsCache;
    public final SyncManager syncManager;
    public final PreferenceStore preferenceStore;
    /**
     * Built on the first getLabelProvider call through PrefsProvider kind 2, which creates a
     * PermissionLabelProvider.
     */
    public final Lazy labelProvider;
    /**
     * ComponentProvider kind 1 builds a SettingsStore over backup_prefs. getContactsStore and the
     * contacts repository share that one SettingsStore.
     */
    public final Lazy settingsStore;
    public final PermissionsManager permissionsManager;
    /**
     * Built on first use from the lifecycle, the application and permissionsManager. Resolving the
     * contacts repository also forces it.
     */
    public final Lazy contactPermissionState;
    /**
     * ComponentProvider kind 0. Resolving it also resolves contactPermissionState and
     * settingsStore, so the repository and the getters share one instance of each.
     */
    public final Lazy contactsRepository;
    public final ConsentHelper consentHelper;
    public final RequestTimeout requestTimeout;
    public final PromptSettings promptSettings;

    public AppComponentImpl(Application application) {
        // Every lifecycle-aware service below gets this process-wide lifecycle, not an activity's.
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // This scope is passed only to BillingClient.
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
        this.backupPrefs = LazyKt.lazy(new PrefsProvider(application, 0));
        // Kept as a local Lazy over no_backup_prefs and first forced for the contacts cache. The
        // same instance then feeds the sync manager, preference store, ad manager and prompt
        // settings.
        Lazy noBackupPrefs = LazyKt.lazy(new PrefsProvider(application, 1));
        this.themeSettings = new ThemeSettings((SharedPreferences) this.backupPrefs.getValue());
        this.contactsCache = new ContactsCache(application, (SharedPreferences) noBackupPrefs.getValue(), lifecycle);
        this.syncManager = new SyncManager(application, lifecycle, (SharedPreferences) noBackupPrefs.getValue());
        Object preferenceStoreCompanion = PreferenceStore.companion;
        SharedPreferences storePreferences = (SharedPreferences) noBackupPrefs.getValue();
        BillingRepository billingRepository = new BillingRepository(application, lifecycle, false);
        // The billing client is built over exactly one product id, buy_premium.
        Set products = Collections.singleton("buy_premium");
        Intrinsics.checkNotNullExpressionValue(products, "singleton(...)");
        BillingClient billingClient = new BillingClient(scope, billingRepository, products);
        // Must exist before consentHelper and the ad manager, because both read its state flow.
        this.preferenceStore = new PreferenceStore(application, storePreferences, billingClient);
        this.labelProvider = LazyKt.lazy(new PrefsProvider(application, 2));
        this.settingsStore = LazyKt.lazy(new ComponentProvider(this, 1));
        // READ_CONTACTS is the only permission handed to the permissions manager.
        Set permissionSet = Collections.singleton("android.permission.READ_CONTACTS");
        Intrinsics.checkNotNullExpressionValue(permissionSet, "singleton(...)");
        this.permissionsManager = new PermissionsManager(application, lifecycle, new Config(permissionSet, null));
        // The lambda reads permissionsManager when first resolved. By then the constructor has
        // already assigned that field.
        this.contactPermissionState = LazyKt.lazy(() -> new ContactPermissionState(lifecycle, new app.contacts.ContextHolder(application), permissionsManager));
        this.contactsRepository = LazyKt.lazy(new ComponentProvider(this, 0));
        StateFlow purchaseState = this.preferenceStore.state;
        this.consentHelper = new ConsentHelper(application, purchaseState, lifecycle, false);
        SharedPreferences requestPreferences = (SharedPreferences) noBackupPrefs.getValue();
        // Consent status feeds the ad manager, so consentHelper has to be created first.
        Flow status = this.consentHelper.status;
        // RequestTimeout wraps an ad manager built from no_backup_prefs, the consent status and
        // the purchase state.
        this.requestTimeout = new RequestTimeout(new AppAdManager(application, lifecycle, requestPreferences, status, purchaseState, false));
        this.promptSettings = new PromptSettings((SharedPreferences) noBackupPrefs.getValue());
    }

    @Override
    public final ContactsSettings getContactsSettings() {
        // Forces the lazy repository, which in turn builds the permission state and the settings
        // store if they are not built yet.
        return (ContactsRepository) this.contactsRepository.getValue();
    }

    @Override
    public final SettingsState getSettingsState() {
        // ThemeSettings also serves as the SettingsState.
        return this.themeSettings;
    }

    @Override
    public final PreferenceStore getBillingStore() {
        // Returns the same PreferenceStore as getPurchaseState and getPreferenceStore.
        return this.preferenceStore;
    }

    @Override
    public final ContactsStore getContactsStore() {
        return (SettingsStore) this.settingsStore.getValue();
    }

    @Override
    public final ContactList getContactList() {
        return this.contactsCache;
    }

    @Override
    public final ContactsAccess getContactsAccess() {
        // The first call builds the ContactPermissionState.
        return (ContactPermissionState) this.contactPermissionState.getValue();
    }

    @Override
    public final LabelProvider getLabelProvider() {
        // The first call builds the PermissionLabelProvider.
        return (PermissionLabelProvider) this.labelProvider.getValue();
    }

    @Override
    public final RequestTimeout getRequestTimeout() {
        return this.requestTimeout;
    }

    @Override
    public final PurchaseState getPurchaseState() {
        return this.preferenceStore;
    }

    @Override
    public final SyncController getSync() {
        return this.syncManager;
    }

    @Override
    public final Consent getConsent() {
        return this.consentHelper;
    }

    @Override
    public final PreferenceStore getPreferenceStore() {
        return this.preferenceStore;
    }

    @Override
    public final Permissions getPermissions() {
        return this.permissionsManager;
    }

    @Override
    public final Prompt getPrompt() {
        return this.promptSettings;
    }
}
