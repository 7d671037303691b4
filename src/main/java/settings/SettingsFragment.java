package settings;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.l_2;

import ads.consent.ConsentListener;
import ads.consent.PreferencesHost;
import app.adapter.ListItemAdapter;
import app.adapter.SettingsItem;
import app.adapter.SettingsItemArray;
import app.coroutines.LifecycleScopes;
import app.di.FragmentComponent;
import app.diff.SettingsAdapterConfig;
import app.diff.ValueComparator;
import app.options.SettingOptions;
import app.rows.SettingRow;
import app.settings.IntSettingItem;
import app.settings.ItemPredicate;
import app.settings.ItemViewFactory;
import app.settings.SettingItemKind;
import app.settings.SettingsState;
import app.settings.SettingsStateHolder;
import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;
import app.support.ui.ContextUtils;
import app.support.ui.ItemKeyFunction;
import app.ui.ViewHolder;
import app.ui.ViewLifecycleHolder;
import app.ui.util.ViewUtils;
import billing.NavigationHost;
import billing.PreferencesNavigator;
import flow.SettingsViewModel;
import ru.eeteam.sendcontactsfree.R;
import util.Lazy;

/**
 * Settings screen that binds settings state to a list and serves settings state, preferences,
 * navigation and consent to its items through the fragment component.
 */
public final class SettingsFragment extends ViewHolder
        implements SettingsStateHolder, PreferencesHost, NavigationHost {

    public final Lazy component;
    public final Lazy viewModel;

    public SettingsFragment() {
        super(R.layout.fragment_settings);
        component = com.bumptech.glide.c_2.N(new SettingsFlowLambda(this, 0));
        viewModel = com.bumptech.glide.c_2.N(new SettingsFlowLambda(this, 3));
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        called = true;

        SettingsAdapterConfig config = new SettingsAdapterConfig(
                new ItemKeyFunction(1, SettingItemKind.KEY), ValueComparator.DEFAULT, ItemViewFactory.BINDER);
        ListItemAdapter adapter = new ListItemAdapter(config, getSettingItems());

        View root = requireView();
        // missingId is set before each lookup, so the exception names the first view that was not
        // found; keep that order if lookups are added.
        int missingId = R.id.settingsAppBar;
        AppBarLayout appBar = (AppBarLayout) com.bumptech.glide.d_2.j(root, R.id.settingsAppBar);
        if (appBar != null) {
            missingId = R.id.settingsList;
            RecyclerView list = (RecyclerView) com.bumptech.glide.d_2.j(root, R.id.settingsList);
            if (list != null) {
                missingId = R.id.settingsToolbar;
                Toolbar toolbar = (MaterialToolbar) com.bumptech.glide.d_2.j(root, R.id.settingsToolbar);
                if (toolbar != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;

                    toolbar.setNavigationOnClickListener(new l_2(5, toolbar));
                    list.setAdapter(adapter);
                    // The list's own size does not depend on adapter contents, so item changes
                    // need not relayout the RecyclerView.
                    list.setHasFixedSize(true);

                    ViewUtils.applySystemBarInsets(appBar, SettingsInsets.appBarInsets);
                    ViewUtils.applySystemBarInsets(list, SettingsInsets.recyclerInsets);

                    // Collect the settings state into the adapter while the view is at least started
                    SettingsViewModel model = (SettingsViewModel) viewModel.get();
                    ViewLifecycleHolder lifecycleOwner = getViewLifecycle();
                    // The collector below only pushes state into the adapter while the view
                    // lifecycle is at least STARTED.
                    q_2 state = q_2.STARTED;
                    lifecycleOwner.initialize();
                    // The registry is read only after initialize() on the view lifecycle holder.
                    b0_2 lifecycle = lifecycleOwner.registry;
                    com.bumptech.glide.c_2.M(LifecycleScopes.coroutineScope(lifecycle), null, null,
                            new SettingsStateCollector(model, lifecycle, state, null, adapter), 3);

                    // Runs only on a fresh start, not when the fragment is recreated from saved
                    // state, so the timeout is extended once per opening.
                    if (savedInstanceState == null) {
                        RequestTimeout timeout = ((FragmentComponent) component.get()).getRequestTimeout();
                        timeout.extend(10000);
                        TypedValue typedValue = ContextUtils.typedValue;
                    }
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        // A layout without the app bar, list or toolbar fails fast here instead of failing later
        // on a null view.
        throw new NullPointerException(message);
    }

    /**
     * Each row pairs an item layout with its predicate, kind and view factory; the same
     * defaultValue of 300 goes to the switch, slider, font and openable-switch rows.
     */
    private static SettingsItemArray getSettingItems() {
        Integer defaultValue = 300;
        Object arrayCompanion = SettingsItemArray.Companion;
        return new SettingsItemArray(new SettingsItem[]{
                new SettingRow(R.layout.item_settings_divider, new ItemPredicate(2), SettingItemKind.DIVIDER, ItemViewFactory.DIVIDER),
                new SettingRow(R.layout.item_settings_category, ItemPredicate.CATEGORY, SettingItemKind.HEADER, ItemViewFactory.CATEGORY),
                new SettingRow(R.layout.item_settings_subcategory, ItemPredicate.SUBCATEGORY, SettingItemKind.HEADER, ItemViewFactory.SUBCATEGORY),

                new SettingRow(R.layout.item_settings_text, new ItemPredicate(8), SettingItemKind.TEXT, ItemViewFactory.TEXT),

                new SettingRow(R.layout.item_settings_switch, new ItemPredicate(7), new IntSettingItem(2, defaultValue), ItemViewFactory.SWITCH),
                new SettingRow(R.layout.item_settings_slider, new ItemPredicate(6), new IntSettingItem(1, defaultValue), ItemViewFactory.SLIDER),
                new SettingRow(R.layout.item_settings_font, new ItemPredicate(3), new IntSettingItem(0, defaultValue), ItemViewFactory.FONT),
                new SettingRow(R.layout.item_settings_info, new ItemPredicate(4), SettingItemKind.INFO, ItemViewFactory.INFO),
                new SettingRow(R.layout.item_settings_openable_switch, new ItemPredicate(5), new SettingOptions(defaultValue, 8, null), ItemViewFactory.OPENABLE_SWITCH)
        });
    }

    @Override
    public final SettingsState settingsState() {
        return ((FragmentComponent) component.get()).getSettingsState();
    }

    @Override
    public final PreferenceStore preferences() {
        return ((FragmentComponent) component.get()).getPreferences();
    }

    /**
     * The preference store also acts as the navigator, so both calls return the same object.
     */
    @Override
    public final PreferencesNavigator navigator() {
        return preferences();
    }

    @Override
    public final ConsentListener dialogManager() {
        return ((FragmentComponent) component.get()).getConsentListener();
    }
}
