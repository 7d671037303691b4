package app.share;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import access.AccessManager;
import billing.PreferencesNavigator;
import collections.ClassRef;
import app.collections.Reflection;
import ads.consent.ConsentListener;
import contactdata.ContactFormatter;
import contactdata.ContactRepository;
import app.contacts.PermissionsAware;
import app.di.FragmentComponent;
import interop.Interop;
import app.permission.LabelProvider;
import provider.ModelProvider;
import runtime.Intrinsics;
import settings.SettingsRepository;
import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;
import sharing.ShareManager;
import store.StoreRepository;
import sync.SyncManager;
import tasks.TaskManager;
import viewmodel.Initializer;
import viewmodel.InitializerFactory;

/**
 * Fragment-scoped component that adds the share text model to the fragment's dependencies.
 */
public final class ShareTextComponent implements FragmentComponent {

	/**
	 * Every dependency getter forwards to delegate; this class adds only viewModel.
	 */
	public final FragmentComponent delegate;
	public final ShareTextModel viewModel;

	public ShareTextComponent(
		ShareTextFragment fragment,
		Set result
	) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.delegate = FragmentComponent.FRAGMENT_HOLDER.of(fragment);
		ArrayList initializers = new ArrayList<>();

		// A single initializer for ShareTextViewModel, given the id set.
		ShareTextInitializers factory = new ShareTextInitializers(1, result);
		ClassRef modelClass = Reflection.classOf(ShareTextViewModel.class);
		initializers.add(new Initializer(Interop.javaClass(modelClass), factory));

		Initializer[] array;
		InitializerFactory viewModelFactory = new InitializerFactory(
			Arrays.copyOf(array = (Initializer[]) initializers.toArray(new Initializer[0]), array.length));

		// The provider is keyed on the fragment; viewModel is the model held by the instance it
		// returns.
		this.viewModel = ((ShareTextViewModel) new ModelProvider(fragment, viewModelFactory)
			.get(ShareTextViewModel.class)).model;
	}

	@Override
	public final StoreRepository getStoreRepository() {
		return delegate.getStoreRepository();
	}

	@Override
	public final ContactRepository getContactRepository() {
		return delegate.getContactRepository();
	}

	@Override
	public final SettingsRepository getSettingsRepository() {
		return delegate.getSettingsRepository();
	}

	/**
	 * Forwards to getPreferenceStore, so this getter and getPreferenceStore return the same
	 * delegate value.
	 */
	@Override
	public final PreferenceStore getSharingPreferences() {
		return delegate.getPreferenceStore();
	}

	@Override
	public final ContactFormatter getContactFormatter() {
		return delegate.getContactFormatter();
	}

	@Override
	public final SyncManager getSyncManager() {
		return delegate.getSyncManager();
	}

	@Override
	public final PermissionsAware getPermissionsAware() {
		return delegate.getPermissionsAware();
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
	public final PreferencesNavigator getPreferencesNavigator() {
		return delegate.getPreferencesNavigator();
	}

	@Override
	public final TaskManager getTaskManager() {
		return delegate.getTaskManager();
	}

	@Override
	public final ConsentListener getConsentListener() {
		return delegate.getConsentListener();
	}

	@Override
	public final PreferenceStore getPreferenceStore() {
		return delegate.getPreferenceStore();
	}

	@Override
	public final ShareManager getShareManager() {
		return delegate.getShareManager();
	}

	@Override
	public final AccessManager getAccessManager() {
		return delegate.getAccessManager();
	}
}
