package app.share;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.z0_2;

import app.support.ui.ContextUtils;

import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;

import app.contacts.sync.ContactsSettings;
import app.contacts.sync.SyncStatus;

import app.permission.LabelProvider;

import app.di.AppComponent;

import billing.PreferencesNavigator;

import app.analytics.Analytics;

import app.settings.SettingsState;

import app.scope.AppScope;

import ads.consent.ConsentListener;

import app.contacts.PermissionsAware;

import app.state.PermissionsState;

import app.sync.SyncScheduler;

import java.util.Set;

/**
 * View model for the share-text screen. Every AppComponent getter forwards to the instance taken
 * from the application.
 */
public final class ShareTextViewModel extends f1_2 implements AppComponent {
    public final AppComponent $$delegate_0;
    public final ShareTextModel model;

    public ShareTextViewModel(Application application, Set dataIds, z0_2 savedState) {
        h6.c_2.p(dataIds, "dataIds");
        AppComponent instance = (AppComponent) AppComponent.DEFAULT_HOLDER.provider.instance(application);
        this.$$delegate_0 = instance;
        RequestTimeout timeout = instance.getPurchases();
        // 10000 ms is 10 seconds, set on the instance returned by getPurchases.
        timeout.setTimeoutMillis(10000);
        TypedValue typedValue = ContextUtils.TYPED_VALUE;
        // The saved-state key comes from ShareTextModel.class. Both the restore read and the
        // registration below use it, and a null key throws.
        String key = z8.r_2.a(ShareTextModel.class).b();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        BaseBundle bundle = (Bundle) savedState.b(key);
        Object state;
        if (bundle != null) {
            state = bundle.get("default_state");
        } else {
            state = null;
        }
        // Anything under "default_state" that is not a ShareTextSavedState is ignored, and the
        // defaults apply.
        ShareTextSavedState restored = (ShareTextSavedState) (state instanceof ShareTextSavedState ? state : null);
        // The model runs in this view model's scope. getExporter supplies the LabelProvider used
        // for strings.
        ShareTextModel shareTextModel = new ShareTextModel(dataIds, com.bumptech.glide.c_2.K(this), instance.getExporter(), instance.getSettings(), restored);
        ShareTextStateProvider provider = new ShareTextStateProvider(shareTextModel);
        // Registers the model's state so it is saved with the handle
        savedState.b.put(key, provider);
        this.model = shareTextModel;
    }

    @Override
    public final AppScope getAppScope() {
        return this.$$delegate_0.getAppScope();
    }

    @Override
    public final ContactsSettings getSettings() {
        return this.$$delegate_0.getSettings();
    }

    @Override
    public final SettingsState getSettingsState() {
        return this.$$delegate_0.getSettingsState();
    }

    @Override
    public final PreferenceStore getPreferenceStore() {
        return this.$$delegate_0.getBilling();
    }

    @Override
    public final SyncStatus getStore2() {
        return this.$$delegate_0.getStore2();
    }

    @Override
    public final Analytics getAnalytics() {
        return this.$$delegate_0.getAnalytics();
    }

    @Override
    public final PermissionsAware getContactsRepository() {
        return this.$$delegate_0.getContactsRepository();
    }

    @Override
    public final LabelProvider getExporter() {
        return this.$$delegate_0.getExporter();
    }

    @Override
    public final RequestTimeout getPurchases() {
        return this.$$delegate_0.getPurchases();
    }

    @Override
    public final PreferencesNavigator getPreferencesNavigator() {
        return this.$$delegate_0.getPreferencesNavigator();
    }

    @Override
    public final SyncScheduler getSyncScheduler() {
        return this.$$delegate_0.getSyncScheduler();
    }

    @Override
    public final ConsentListener getConsentListener() {
        return this.$$delegate_0.getConsentListener();
    }

    @Override
    public final PreferenceStore getBilling() {
        return this.$$delegate_0.getBilling();
    }

    @Override
    public final PermissionsState getPermissionsState() {
        return this.$$delegate_0.getPermissionsState();
    }
}
