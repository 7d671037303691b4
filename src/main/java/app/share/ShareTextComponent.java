/*
 * Builds the share text model for a fragment and serves every other dependency from the fragment's
 * parent component. The constructor looks up that parent for the fragment, registers one
 * initializer that creates ShareTextViewModel from dataIds, and fetches the view model through a
 * ViewModelProvider scoped to the fragment, keeping only its model. Each getter forwards to the
 * parent.
 */
package app.share;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import access.ContactsAccess;
import billing.PurchaseState;
import cache.ContactList;
import androidx.lifecycle.ViewModelProvider;
import consent.Consent;
import contacts.ContactsSettings;
import contacts.ContactsStore;
import permissions.Permissions;
import app.di.FragmentComponent;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import app.permission.LabelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsState;
import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;
import purchases.ShareHelper;
import prompts.Prompt;
import sync.SyncController;

/**
 * Fragment-scoped component that adds the share text model to the fragment's dependencies.
 */
public final class ShareTextComponent implements FragmentComponent {

	public final FragmentComponent delegate;
	public final ShareTextModel viewModel;

	public ShareTextComponent(
		ShareTextFragment fragment,
		Set dataIds
	) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The parent component is fetched once, here, and kept for all forwarding getters.
		this.delegate = FragmentComponent.FRAGMENT_HOLDER.getComponent(fragment);
		ArrayList initializers = new ArrayList<>();

		// The initializer receives dataIds, so a newly created view model is built from the ids
		// passed to this constructor.
		ShareTextInitializers factory = new ShareTextInitializers(1, dataIds);
		initializers.add(new ViewModelInitializer(ShareTextViewModel.class, factory));

		ViewModelInitializer[] array;
		// The initializer list is turned into an array because InitializerViewModelFactory takes
		// its initializers as varargs.
		InitializerViewModelFactory viewModelFactory = new InitializerViewModelFactory(
			Arrays.copyOf(array = (ViewModelInitializer[]) initializers.toArray(new ViewModelInitializer[0]), array.length));

		// ViewModelProvider returns the view model already stored for this fragment if there is
		// one, so the initializer and its dataIds are used only when none exists yet.
		this.viewModel = ((ShareTextViewModel) new ViewModelProvider(fragment, viewModelFactory)
			.get(ShareTextViewModel.class)).model;
	}

	@Override
	public final ContactsStore getContactsStore() {
		return delegate.getContactsStore();
	}

	@Override
	public final ContactsSettings getContactsSettings() {
		return delegate.getContactsSettings();
	}

	@Override
	public final SettingsState getSettingsState() {
		return delegate.getSettingsState();
	}

	@Override
	public final PreferenceStore getBillingStore() {
		// Delegates to the parent's getPreferenceStore rather than a billing-specific getter, so
		// this and getPreferenceStore return what that one parent getter returns.
		return delegate.getPreferenceStore();
	}

	@Override
	public final ContactsAccess getContactsAccess() {
		return delegate.getContactsAccess();
	}

	@Override
	public final SyncController getSync() {
		return delegate.getSync();
	}

	@Override
	public final Permissions getPermissions() {
		return delegate.getPermissions();
	}

	@Override
	public final LabelProvider getLabelProvider() {
		return delegate.getLabelProvider();
	}

	@Override
	public final com.bumptech.glide.RequestManager getRequestManager() {
		return delegate.getRequestManager();
	}

	@Override
	public final RequestTimeout getRequestTimeout() {
		return delegate.getRequestTimeout();
	}

	@Override
	public final PurchaseState getPurchaseState() {
		return delegate.getPurchaseState();
	}

	@Override
	public final Prompt getPrompt() {
		return delegate.getPrompt();
	}

	@Override
	public final Consent getConsent() {
		return delegate.getConsent();
	}

	@Override
	public final PreferenceStore getPreferenceStore() {
		return delegate.getPreferenceStore();
	}

	@Override
	public final ShareHelper getShareHelper() {
		return delegate.getShareHelper();
	}

	@Override
	public final ContactList getContactList() {
		return delegate.getContactList();
	}
}
