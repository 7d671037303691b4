/*
 * Wires the contacts screen. The constructor builds the list adapter, animations and back
 * callbacks, caches the toolbar menu items, and hands every view a small listener object that gets
 * this binder, or the binding, plus an index choosing its action. The binder's own fields are all
 * assigned before any listener or callback is registered. toggleFabMenu keeps the share button's
 * activated flag, the scrim and the three export buttons in step. updateItemState maps a nullable
 * Boolean to a menu item's visibility and enablement.
 */
package app.contacts2;

import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.l4digital.fastscroll.FastScroller;

import java.util.ArrayList;

import app.binding.BindingUtils;
import app.databinding.FragmentContactsBinding;
import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.eeteam.sendcontactsfree.R;

/**
 * Binds the contacts screen to the view model. Every listener and observer is attached once, in
 * this constructor: toolbar menu, list, fast scroller, the action buttons, the scrim and the search
 * input.
 */
public final class ContactsScreenBinder {
    /**
     * Supplied by the caller and only stored here; nothing in this class calls it.
     */
    public final ContactsActions actions;
    public final FragmentContactsBinding binding;
    public final ContactsAdapter adapter;
    /**
     * Loaded once from the binding's context. toggleFabMenu takes its animations as parameters and
     * does not read these fields, so callers pass them in.
     */
    public final Animation showAnimation;
    public final Animation hideAnimation;
    public final MenuItem showOnlySelectedItem;
    public final MenuItem expandAllItem;
    public final MenuItem selectAllItem;
    public final MenuItem selectAllContactsItem;
    public final MenuItem selectAllCompaniesItem;
    public final MenuItem selectAllPhonesItem;
    public final MenuItem selectAllAddressesItem;
    public final MenuItem selectAllEmailsItem;
    public final MenuItem selectAllNotesItem;
    public final MenuItem selectAllWebsitesItem;
    /**
     * Built with index 3 on this binder. Unlike clearButtonUpdater, it is not invoked during
     * construction.
     */
    public final SearchViewAction backCallbackUpdater;
    public final DimBackPressedCallback backCallback;
    /**
     * The only mutable field. Nothing in this class writes it, so it stays 0 until outside code
     * assigns it.
     */
    public int selectedCount;

    public ContactsScreenBinder(final FragmentContactsBinding binding, final RequestManager glide, OnBackPressedDispatcher dispatcher, LifecycleOwner owner, ContactsActions actions) {
        // Checked first, because glide is passed straight into the list adapter below.
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.binding = binding;
        this.actions = actions;
        // All five item handlers share one class and differ only by the index 0 to 4. The argument
        // order decides which handler the adapter gets in each slot.
        this.adapter = new ContactsAdapter(BindingUtils.getContext(binding), glide, new ContactActionHandler(this, 0), new ContactActionHandler(this, 1), new ContactActionHandler(this, 2), new ContactActionHandler(this, 3), new ContactActionHandler(this, 4));
        this.showAnimation = AnimationUtils.loadAnimation(BindingUtils.getContext(binding), R.anim.dim_show);
        this.hideAnimation = AnimationUtils.loadAnimation(BindingUtils.getContext(binding), R.anim.dim_hide);
        // Built here but only registered with the dispatcher further down, once every field is
        // set.
        this.backCallback = new DimBackPressedCallback(this);
        this.backCallbackUpdater = new SearchViewAction(3, this);
        Toolbar toolbar = binding.contactsToolbar;
        // The toolbar's menu must already hold these ids when the binder is built. Otherwise the
        // null checks below stop construction at the first missing item that gets a listener.
        Menu menu = toolbar.getMenu();
        // Menu items are looked up once and cached. findItem returns null if an id is missing from
        // the toolbar menu.
        this.showOnlySelectedItem = menu.findItem(R.id.menu_show_only_selected);
        this.expandAllItem = menu.findItem(R.id.menu_expand_all);
        // Cached, but unlike its neighbours it is never null-checked or given a listener in this
        // constructor.
        this.selectAllItem = menu.findItem(R.id.menu_select_all);
        this.selectAllContactsItem = menu.findItem(R.id.submenu_select_all);
        this.selectAllCompaniesItem = menu.findItem(R.id.submenu_select_all_companies);
        this.selectAllPhonesItem = menu.findItem(R.id.submenu_select_all_phones);
        this.selectAllAddressesItem = menu.findItem(R.id.submenu_select_all_addresses);
        this.selectAllEmailsItem = menu.findItem(R.id.submenu_select_all_emails);
        this.selectAllNotesItem = menu.findItem(R.id.submenu_select_all_notes);
        this.selectAllWebsitesItem = menu.findItem(R.id.submenu_select_all_websites);
        // SelectionClickListener index 0 is the navigation icon. Indices 1 to 6 go to the three
        // export buttons, the share button, the scrim and binding.contactsNoPermsAllow, in that order.
        toolbar.setNavigationOnClickListener(new SelectionClickListener(this, 0));
        // Settings is not kept in a field. Its item is fetched again from the same menu and
        // checked for null right away.
        MenuItem settingsItem = toolbar.getMenu().findItem(R.id.menu_settings);
        Intrinsics.checkNotNullExpressionValue(settingsItem, "findItem(...)");
        // MenuClickListener index 1 is settings. Indices 2 to 8 are the select-all submenu entries
        // in the order contacts, companies, phones, addresses, emails, notes, websites. Index 0 is
        // expand-all, set further down.
        settingsItem.setOnMenuItemClickListener(new MenuClickListener(this, 1));
        // Each submenu item is copied into a local, checked for null with its own name as the
        // message, then given its index. A missing id therefore fails at that exact item.
        MenuItem selectAllContacts = this.selectAllContactsItem;
        Intrinsics.checkNotNullExpressionValue(selectAllContacts, "selectAllContacts");
        selectAllContacts.setOnMenuItemClickListener(new MenuClickListener(this, 2));
        MenuItem selectAllCompanies = this.selectAllCompaniesItem;
        Intrinsics.checkNotNullExpressionValue(selectAllCompanies, "selectAllCompanies");
        selectAllCompanies.setOnMenuItemClickListener(new MenuClickListener(this, 3));
        MenuItem selectAllPhones = this.selectAllPhonesItem;
        Intrinsics.checkNotNullExpressionValue(selectAllPhones, "selectAllPhones");
        selectAllPhones.setOnMenuItemClickListener(new MenuClickListener(this, 4));
        MenuItem selectAllAddresses = this.selectAllAddressesItem;
        Intrinsics.checkNotNullExpressionValue(selectAllAddresses, "selectAllAddresses");
        selectAllAddresses.setOnMenuItemClickListener(new MenuClickListener(this, 5));
        MenuItem selectAllEmails = this.selectAllEmailsItem;
        Intrinsics.checkNotNullExpressionValue(selectAllEmails, "selectAllEmails");
        selectAllEmails.setOnMenuItemClickListener(new MenuClickListener(this, 6));
        MenuItem selectAllNotes = this.selectAllNotesItem;
        Intrinsics.checkNotNullExpressionValue(selectAllNotes, "selectAllNotes");
        selectAllNotes.setOnMenuItemClickListener(new MenuClickListener(this, 7));
        MenuItem selectAllWebsites = this.selectAllWebsitesItem;
        Intrinsics.checkNotNullExpressionValue(selectAllWebsites, "selectAllWebsites");
        selectAllWebsites.setOnMenuItemClickListener(new MenuClickListener(this, 8));
        // Registered with owner, so the dispatcher adds the callback only while that lifecycle is
        // started and removes it when the lifecycle is destroyed.
        dispatcher.addCallback(owner, this.backCallback);
        RecyclerView contactsRv = binding.contactsRv;
        // Fixed size means item changes do not trigger a relayout of the RecyclerView itself.
        contactsRv.setHasFixedSize(true);
        ContactsAdapter contactsAdapter = this.adapter;
        // The adapter must be set before the getAdapter calls below, or both observer blocks would
        // be skipped.
        contactsRv.setAdapter(contactsAdapter);
        // The adapter is read back from the list, so each observer is only registered if an
        // adapter is actually set. Two separate observers are registered, built from different
        // arguments.
        RecyclerView.Adapter adapter = contactsRv.getAdapter();
        if (adapter != null) {
            ContactsScrollObserver searchCardObserver = new ContactsScrollObserver(contactsRv, binding);
            adapter.registerAdapterDataObserver(searchCardObserver);
        }
        // Read a second time rather than reusing the value above; both reads return the adapter
        // set on the list.
        RecyclerView.Adapter listAdapter = contactsRv.getAdapter();
        if (listAdapter != null) {
            ContactsScrollObserver scrollToTopObserver = new ContactsScrollObserver(listAdapter, contactsRv);
            listAdapter.registerAdapterDataObserver(scrollToTopObserver);
        }
        // Set after the adapter and its observers. RecyclerView lays out no items until a layout
        // manager is present.
        ContactsLayoutManager layoutManager = new ContactsLayoutManager(binding);
        contactsRv.setLayoutManager(layoutManager);
        // A new pool used by this list alone, rather than one shared with other lists.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Allow up to 50 recycled views of type 0 and trim the scrap list to that size
        recycledViewPool.setMaxRecycledViews(0, 50);
        contactsRv.setRecycledViewPool(recycledViewPool);
        // Whether the fast scroller is used comes from a boolean resource, so it can differ per
        // device configuration.
        boolean fastScrollVisible = BindingUtils.getContext(binding).getResources().getBoolean(R.bool.fast_scroll_visibility);
        FastScroller contactsFastScroller = binding.contactsFastScroller;
        if (fastScrollVisible) {
            contactsFastScroller.attachRecyclerView(contactsRv);
            // The indexer and the fast-scroll listener are created only in this branch. When the
            // scroller is hidden, neither object exists.
            contactsFastScroller.setSectionIndexer(new ContactsSectionIndexer(this));
            contactsFastScroller.setFastScrollListener(new ContactsRecyclerBinder(contactsRv, binding));
        } else {
            Intrinsics.checkNotNullExpressionValue(contactsFastScroller, "contactsFastScroller");
            // GONE, not INVISIBLE, so the hidden scroller takes no layout space.
            contactsFastScroller.setVisibility(View.GONE);
        }
        FloatingActionButton shareAsTextBtn = binding.contactsShareAsTextBtn;
        // setOnClickListener also makes each view clickable. The export buttons and the scrim
        // therefore take clicks from here on, until toggleFabMenu first turns that off.
        shareAsTextBtn.setOnClickListener(new SelectionClickListener(this, 1));
        FloatingActionButton shareAsVcfBtn = binding.contactsShareAsVcfBtn;
        shareAsVcfBtn.setOnClickListener(new SelectionClickListener(this, 2));
        FloatingActionButton shareAsCsvBtn = binding.contactsShareAsCsvBtn;
        shareAsCsvBtn.setOnClickListener(new SelectionClickListener(this, 3));
        View shareBtn = binding.contactsShareBtn;
        shareBtn.setOnClickListener(new SelectionClickListener(this, 4));
        View dimView = binding.contactsDim;
        dimView.setOnClickListener(new SelectionClickListener(this, 5));
        // This is a separate instance (index 2) from backCallbackUpdater (index 3), built on the binding
        // rather than on this class.
        SearchViewAction clearButtonUpdater = new SearchViewAction(2, binding);
        TextView searchInput = binding.contactsSearchInput;
        Intrinsics.checkNotNullExpressionValue(searchInput, "contactsSearchInput");
        searchInput.addTextChangedListener(new SearchTextWatcher(binding, clearButtonUpdater, this));
        // Runs once at setup, after the text watcher is attached.
        clearButtonUpdater.invoke();
        // Clearing the editable fires the text watcher added above, so the clear button goes
        // through the same path as deleting text by hand.
        View.OnClickListener clearButtonListener = view -> binding.contactsSearchInput.getText().clear();
        binding.contactsSearchClear.setOnClickListener(clearButtonListener);
        MenuItem expandAll = this.expandAllItem;
        Intrinsics.checkNotNullExpressionValue(expandAll, "expandAll");
        expandAll.setOnMenuItemClickListener(new MenuClickListener(this, 0));
        MenuItem showOnlySelected = this.showOnlySelectedItem;
        Intrinsics.checkNotNullExpressionValue(showOnlySelected, "showOnlySelected");
        // Show-only-selected gets its own listener class built on the binding, not an indexed
        // MenuClickListener.
        showOnlySelected.setOnMenuItemClickListener(new ShowOnlySelectedListener(binding, this));
        SelectionClickListener allowListener = new SelectionClickListener(this, 6);
        binding.contactsNoPermsAllow.setOnClickListener(allowListener);
        // The list's insets come from a ContactsViewBinder built on the binding, and the other
        // views use shared handlers from ContactsFactories. Only the app bar is given system-bar
        // insets instead of all insets.
        ViewUtils.applyAllInsets(contactsRv, new ContactsViewBinder(2, binding));
        ViewUtils.applyAllInsets(binding.contactsFastScrollerContainer, ContactsFactories.FRAME_INSETS);
        ViewUtils.applySystemBarInsets(binding.contactsAppBar, ContactsFactories.APP_BAR_INSETS);
        ViewUtils.applyAllInsets(binding.contactsEv, ContactsFactories.TEXT_INSETS);
        ViewUtils.applyAllInsets(shareBtn, ContactsFactories.FAB_INSETS);
    }

    /**
     * A null state hides the item. Otherwise the item is shown, and it is enabled only when state matches
     * Boolean.TRUE.
     */
    public static void updateItemState(final MenuItem item, final Boolean state) {
        // Worked cases: null gives hidden and disabled, FALSE gives shown but disabled, and TRUE
        // gives shown and enabled.
        item.setVisible(state != null);
        // areEqual compares without unboxing, so a null state yields false here instead of
        // throwing.
        item.setEnabled(Intrinsics.areEqual(state, Boolean.TRUE));
    }

    /**
     * Flips the share button's activated state and opens or closes the scrim and the three export
     * buttons to match. showAnimation plays on open, hideAnimation on close.
     */
    public final FloatingActionButton toggleFabMenu(final Animation showAnimation, final Animation hideAnimation) {
        FragmentContactsBinding binding = this.binding;
        View shareBtn = binding.contactsShareBtn;
        // The state is toggled first; the branch below reads the new value.
        shareBtn.setActivated(!shareBtn.isActivated());
        boolean activated = binding.contactsShareBtn.isActivated();
        FloatingActionButton shareAsCsvBtn = binding.contactsShareAsCsvBtn;
        FloatingActionButton shareAsVcfBtn = binding.contactsShareAsVcfBtn;
        FloatingActionButton shareAsTextBtn = binding.contactsShareAsTextBtn;
        View dimView = binding.contactsDim;
        if (activated) {
            dimView.setClickable(true);
            // The scrim takes clicks only while the menu is open.
            dimView.setVisibility(View.VISIBLE);
            dimView.startAnimation(showAnimation);
            shareAsTextBtn.setClickable(true);
            // show() and hide() animate the button itself; the scrim is the only view that gets an
            // explicit start of the passed animation.
            shareAsTextBtn.show();
            shareAsVcfBtn.setClickable(true);
            shareAsVcfBtn.show();
            shareAsCsvBtn.setClickable(true);
            shareAsCsvBtn.show();
        } else {
            dimView.setClickable(false);
            dimView.setVisibility(View.GONE);
            dimView.startAnimation(hideAnimation);
            // Clickability is dropped together with each hide, so a button stops taking clicks
            // even while its hide animation is still running.
            shareAsTextBtn.setClickable(false);
            shareAsTextBtn.hide();
            shareAsVcfBtn.setClickable(false);
            shareAsVcfBtn.hide();
            shareAsCsvBtn.setClickable(false);
            shareAsCsvBtn.hide();
        }
        // Always returns the CSV button, whichever way the menu was toggled.
        return shareAsCsvBtn;
    }
}
