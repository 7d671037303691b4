/*
 * Builds the settings screen, called when the fragment's activity is created. It puts an
 * async-diffing delegation adapter on the settings list, wires toolbar back navigation and
 * system-bar insets, and launches a coroutine that pushes the view model's state flow into the
 * adapter. Two lazily created values are shared across the class: the dependency component and the
 * view model. The component also backs the state, preference, navigator and consent accessors that
 * the fragment exposes through its interfaces. Views are looked up in a fixed order, and the first
 * one missing aborts setup with an exception naming it.
 */
package settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;

import ads.consent.ConsentListener;
import ads.consent.ConsentListenerHost;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import androidx.lifecycle.LifecycleKt;
import app.di.FragmentComponent;
import app.diff.ItemDiffCallback;
import app.diff.ValueComparator;
import app.options.SettingOptions;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import app.settings.DebouncedRowInit;
import app.settings.ItemPredicate;
import app.settings.ItemViewFactory;
import app.settings.SettingItemKind;
import app.settings.SettingsState;
import app.settings.SettingsStateHolder;
import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;
import app.support.ui.ChangeNotifier;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.BuildersKt;
import app.ui.util.ViewUtils;
import billing.NavigationHost;
import billing.PreferencesNavigator;
import kotlinx.coroutines.flow.StateFlow;
import ru.eeteam.sendcontactsfree.R;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsFragment extends Fragment
        implements SettingsStateHolder, ConsentListenerHost, NavigationHost {

    /**
     * Every accessor below casts this to FragmentComponent, so each call after the first reuses
     * the same resolved component.
     */
    public final Lazy component;
    public final Lazy viewModel;

    public SettingsFragment() {
        super(R.layout.fragment_settings);
        // Both lazies defer creation until their first getValue call, so constructing the fragment
        // builds neither the component nor the view model.
        component = kotlin.LazyKt.lazy(new SettingsFlowLambda(this, 0));
        viewModel = kotlin.LazyKt.lazy(new SettingsFlowLambda(this, 3));
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ItemDiffCallback config = new ItemDiffCallback(
                new ChangeNotifier(1, SettingItemKind.KEY), ValueComparator.INSTANCE, ItemViewFactory.emptyFactory);
        AsyncListDifferDelegationAdapter adapter = new AsyncListDifferDelegationAdapter(config, getSettingItems());

        View root = requireView();
        // Holds the ID being looked up and is advanced before each lookup, so the exception below
        // names the first view that was null. For example, if the app bar and list exist but the
        // toolbar does not, the message names settingsToolbar.
        int missingId = R.id.settingsAppBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.settingsAppBar);
        if (appBar != null) {
            missingId = R.id.settingsList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.settingsList);
            if (list != null) {
                missingId = R.id.settingsToolbar;
                Toolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.settingsToolbar);
                if (toolbar != null) {
                    // This cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;

                    // Routing through the activity's back dispatcher runs any registered back
                    // callbacks before the default behaviour.
                    toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
                    list.setAdapter(adapter);
                    // Tells the RecyclerView that its own size does not depend on the adapter's
                    // contents, so item changes need no full re-layout.
                    list.setHasFixedSize(true);

                    // The app bar and the list each get their own insets handler.
                    ViewUtils.applySystemBarInsets(appBar, InsetsListenerLambda.appBarInsets);
                    ViewUtils.applySystemBarInsets(list, InsetsListenerLambda.recyclerInsets);

                    // Collect the settings state into the adapter while the view is at least started
                    StateFlow model = (StateFlow) viewModel.getValue();
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // The lifecycle is the view lifecycle owner's.
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    // The coroutine runs in the view lifecycle's scope, so it is cancelled when
                    // the view is destroyed rather than when the fragment is.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SettingsStateCollector(model, lifecycle, state, null, adapter));

                    // The timeout is only extended on first creation, not when the fragment is
                    // restored from saved state.
                    if (savedInstanceState == null) {
                        RequestTimeout timeout = ((FragmentComponent) component.getValue()).getRequestTimeout();
                        timeout.extend(10000);
                    }
                    return;
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Each row pairs an item layout with its predicate, kind and view factory; the same
     * debounceMillis of 300 goes to the switch rows.
     */
    private static AdapterDelegatesManager getSettingItems() {
        Integer debounceMillis = 300;
        return new AdapterDelegatesManager(new AdapterDelegate[]{
                new DslListAdapterDelegate(R.layout.item_settings_divider, new ItemPredicate(2), SettingItemKind.DIVIDER, ItemViewFactory.dividerFactory),
                new DslListAdapterDelegate(R.layout.item_settings_category, ItemPredicate.categoryMatcher, SettingItemKind.HEADER, ItemViewFactory.categoryFactory),

                new DslListAdapterDelegate(R.layout.item_settings_text, new ItemPredicate(8), SettingItemKind.TEXT, ItemViewFactory.textFactory),

                new DslListAdapterDelegate(R.layout.item_settings_switch, new ItemPredicate(7), new DebouncedRowInit(2, debounceMillis), ItemViewFactory.switchFactory)
        });
    }

    @Override
    public final SettingsState settingsState() {
        // Each accessor reads from the lazily created component, so the first call to any of them
        // triggers its creation.
        return ((FragmentComponent) component.getValue()).getSettingsState();
    }

    @Override
    public final PreferenceStore preferences() {
        return ((FragmentComponent) component.getValue()).getBillingStore();
    }

    @Override
    public final PreferencesNavigator navigator() {
        // Returns whatever preferences() returns, so the navigator and the preference store come
        // from the same getBillingStore call path.
        return preferences();
    }

    @Override
    public final ConsentListener consentListener() {
        // The consent listener also comes from the component rather than being created by the
        // fragment.
        return ((FragmentComponent) component.getValue()).getConsent();
    }
}
