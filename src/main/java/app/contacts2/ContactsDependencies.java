/*
 * Builds the contacts screen's dependency set for one fragment. Every FragmentComponent getter
 * forwards to the component that FRAGMENT_HOLDER returns for that fragment. The constructor also
 * creates or fetches the fragment-scoped ContactsViewModel and keeps only its contactsState. The
 * view model comes from an InitializerViewModelFactory with a single initializer, a LambdaFactory
 * of kind 5, which builds ContactsViewModel from the Application and a SavedStateHandle taken from
 * the creation extras.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.Arrays;

import access.ContactsAccess;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import app.di.FragmentComponent;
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
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import permissions.Permissions;
import prompts.Prompt;
import purchases.ShareHelper;
import sync.SyncController;

public final class ContactsDependencies implements FragmentComponent {

    /**
     * This is the contactsState of the view model, not the view model itself; the fragment reads
     * its flows and events through this field.
     */
    public final ContactsStateHolder viewModel;
    /**
     * Every getter takes its value from here. It is set once, before the view model is built.
     */
    public final FragmentComponent delegate;

    public ContactsDependencies(ContactsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.delegate = FragmentComponent.FRAGMENT_HOLDER.getComponent(fragment);
        ArrayList arrayList = new ArrayList<>();
        // Kind 5 matches none of LambdaFactory's numbered cases, so invoke takes its default
        // branch. That branch throws IllegalStateException if the creation extras hold no
        // Application.
        LambdaFactory initializer = new LambdaFactory(5);
        KClass clazz = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
        // The initializer is keyed by the Java class of ContactsViewModel, so the factory only
        // builds that one class.
        arrayList.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(clazz), initializer));
        ViewModelInitializer[] initializers = (ViewModelInitializer[]) arrayList.toArray(new ViewModelInitializer[0]);
        // Arrays.copyOf passes the array as the factory's varargs.
        InitializerViewModelFactory factory = new InitializerViewModelFactory(Arrays.copyOf(initializers, initializers.length));
        // ViewModelProvider keeps the view model in the fragment's store, so a second
        // ContactsDependencies for the same fragment gets the existing instance. The factory only
        // runs when none exists yet.
        this.viewModel = ((ContactsViewModel) new ViewModelProvider(fragment, factory).get(ContactsViewModel.class)).contactsState;
    }

    /**
     * Each getter only forwards to delegate and caches nothing, so its result is whatever the
     * fragment's component returns at call time.
     */
    @Override
    public final ContactsSettings getContactsSettings() {
        return this.delegate.getContactsSettings();
    }

    @Override
    public final ContactsStore getContactsStore() {
        return this.delegate.getContactsStore();
    }

    @Override
    public final SettingsState getSettingsState() {
        return this.delegate.getSettingsState();
    }

    /**
     * getBillingStore() and getPreferenceStore() both return delegate.getPreferenceStore(), so the two always
     * give the same object.
     */
    @Override
    public final PreferenceStore getBillingStore() {
        return this.delegate.getPreferenceStore();
    }

    @Override
    public final ContactList getContactList() {
        return this.delegate.getContactList();
    }

    @Override
    public final Permissions getPermissions() {
        return this.delegate.getPermissions();
    }

    @Override
    public final RequestTimeout getRequestTimeout() {
        return this.delegate.getRequestTimeout();
    }

    @Override
    public final LabelProvider getLabelProvider() {
        return this.delegate.getLabelProvider();
    }

    @Override
    public final RequestManager getRequestManager() {
        return this.delegate.getRequestManager();
    }

    @Override
    public final ShareHelper getShareHelper() {
        return this.delegate.getShareHelper();
    }

    @Override
    public final PurchaseState getPurchaseState() {
        return this.delegate.getPurchaseState();
    }

    @Override
    public final Consent getConsent() {
        return this.delegate.getConsent();
    }

    @Override
    public final SyncController getSync() {
        return this.delegate.getSync();
    }

    @Override
    public final PreferenceStore getPreferenceStore() {
        return this.delegate.getPreferenceStore();
    }

    @Override
    public final ContactsAccess getContactsAccess() {
        return this.delegate.getContactsAccess();
    }

    @Override
    public final Prompt getPrompt() {
        return this.delegate.getPrompt();
    }
}
