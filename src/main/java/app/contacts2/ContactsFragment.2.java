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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.l4digital.fastscroll.FastScroller;

import java.util.ArrayList;

import ru.eeteam.sendcontactsfree.R;
import ru.dravalia.sharecontacts.screen.contacts.ContactsView$1$2$2;

/**
 * Binds the contacts screen to the view model. Every listener and observer is attached once, in
 * this constructor: toolbar menu, list, fast scroller, the action buttons, the mask and the search
 * input.
 */
public final class ContactsFragment {
    public final ContactsViewModel2 viewModel;
    public final u9.a_2 binding;
    public final ContactsListDelegate adapter;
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
    public final SearchViewAction dimHelper;
    public final DimBackPressedCallback lifecycleObserver;
    public int pendingCount;

    public ContactsFragment(final u9.a_2 binding, final com.bumptech.glide.o_2 glide, b.d0_2 dispatcher, e1.g1_2 owner, ContactsViewModel2 viewModel) {
        // Checked first, because glide is passed straight into the list adapter below.
        h6.c_2.p(glide, "glide");
        this.binding = binding;
        this.viewModel = viewModel;
        // All five item handlers share one class and differ only by the index 0 to 4. The argument
        // order decides which handler the adapter gets in each slot.
        this.adapter = new ContactsListDelegate(q9.e_2.b(binding), glide, new ItemActionHandler(this, 0), new ItemActionHandler(this, 1), new ItemActionHandler(this, 2), new ItemActionHandler(this, 3), new ItemActionHandler(this, 4));
        this.showAnimation = AnimationUtils.loadAnimation(q9.e_2.b(binding), R.anim.dim_show);
        this.hideAnimation = AnimationUtils.loadAnimation(q9.e_2.b(binding), R.anim.dim_hide);
        // Built here but only registered with the dispatcher further down, once every field is
        // set.
        this.lifecycleObserver = new DimBackPressedCallback(this);
        this.dimHelper = new SearchViewAction(3, this);
        Toolbar toolbar = binding.s;
        Menu menu = toolbar.getMenu();
        // Menu items are looked up once and cached. findItem returns null if an id is missing from
        // the toolbar menu.
        this.showOnlySelectedItem = menu.findItem(R.id.menu_show_only_selected);
        this.expandAllItem = menu.findItem(R.id.menu_expand_all);
        this.selectAllItem = menu.findItem(R.id.menu_select_all);
        this.selectAllContactsItem = menu.findItem(R.id.submenu_select_all);
        this.selectAllCompaniesItem = menu.findItem(R.id.submenu_select_all_companies);
        this.selectAllPhonesItem = menu.findItem(R.id.submenu_select_all_phones);
        this.selectAllAddressesItem = menu.findItem(R.id.submenu_select_all_addresses);
        this.selectAllEmailsItem = menu.findItem(R.id.submenu_select_all_emails);
        this.selectAllNotesItem = menu.findItem(R.id.submenu_select_all_notes);
        this.selectAllWebsitesItem = menu.findItem(R.id.submenu_select_all_websites);
        // SelectionClickListener index 0 is the navigation icon. Indices 1 to 6 go to the three
        // edit buttons, the more button, the mask and binding.h, in that order.
        toolbar.setNavigationOnClickListener(new SelectionClickListener(this, 0));
        MenuItem findItem = toolbar.getMenu().findItem(R.id.menu_settings);
        h6.c_2.o(findItem, "findItem(...)");
        // MenuClickListener index 1 is settings. Indices 2 to 8 are the select-all submenu entries
        // in the order contacts, companies, phones, addresses, emails, notes, websites. Index 0 is
        // expand-all, set further down.
        findItem.setOnMenuItemClickListener(new MenuClickListener(this, 1));
        MenuItem selectAllContacts = this.selectAllContactsItem;
        h6.c_2.o(selectAllContacts, "selectAllContacts");
        selectAllContacts.setOnMenuItemClickListener(new MenuClickListener(this, 2));
        MenuItem selectAllCompanies = this.selectAllCompaniesItem;
        h6.c_2.o(selectAllCompanies, "selectAllCompanies");
        selectAllCompanies.setOnMenuItemClickListener(new MenuClickListener(this, 3));
        MenuItem selectAllPhones = this.selectAllPhonesItem;
        h6.c_2.o(selectAllPhones, "selectAllPhones");
        selectAllPhones.setOnMenuItemClickListener(new MenuClickListener(this, 4));
        MenuItem selectAllAddresses = this.selectAllAddressesItem;
        h6.c_2.o(selectAllAddresses, "selectAllAddresses");
        selectAllAddresses.setOnMenuItemClickListener(new MenuClickListener(this, 5));
        MenuItem selectAllEmails = this.selectAllEmailsItem;
        h6.c_2.o(selectAllEmails, "selectAllEmails");
        selectAllEmails.setOnMenuItemClickListener(new MenuClickListener(this, 6));
        MenuItem selectAllNotes = this.selectAllNotesItem;
        h6.c_2.o(selectAllNotes, "selectAllNotes");
        selectAllNotes.setOnMenuItemClickListener(new MenuClickListener(this, 7));
        MenuItem selectAllWebsites = this.selectAllWebsitesItem;
        h6.c_2.o(selectAllWebsites, "selectAllWebsites");
        selectAllWebsites.setOnMenuItemClickListener(new MenuClickListener(this, 8));
        dispatcher.a(owner, this.lifecycleObserver);
        RecyclerView selectContactsRv = binding.k;
        // Fixed size means item changes do not trigger a relayout of the RecyclerView itself.
        selectContactsRv.setHasFixedSize(true);
        ContactsListDelegate listDelegate = this.adapter;
        selectContactsRv.setAdapter(listDelegate);
        // The adapter is read back from the list, so each observer is only registered if an
        // adapter is actually set. Two separate observers are registered, built from different
        // arguments.
        s1.s0_2 adapter = selectContactsRv.getAdapter();
        if (adapter != null) {
            ContactsScrollObserver contactsScrollObserver = new ContactsScrollObserver(selectContactsRv, binding);
            adapter.a.registerObserver(contactsScrollObserver);
        }
        s1.s0_2 adapter1 = selectContactsRv.getAdapter();
        if (adapter1 != null) {
            ContactsScrollObserver contactsScrollObserver1 = new ContactsScrollObserver(adapter1, selectContactsRv);
            adapter1.a.registerObserver(contactsScrollObserver1);
        }
        TypedValue typedValue = ea.e_2.a;
        selectContactsRv.setItemAnimator(new ContactsChangeAnimator(0));
        selectContactsRv.getContext();
        ContactsView$1$2$2 selectContactsLlm = new ContactsView$1$2$2(binding);
        selectContactsRv.setLayoutManager(selectContactsLlm);
        s1.g1_2 recycledViewPool = new s1.g1_2();
        // Allow up to 50 recycled views of type 0 and trim the scrap list to that size
        s1.f1_2 scrapData = recycledViewPool.a(0);
        scrapData.b = 50;
        ArrayList scrapHeap = scrapData.a;
        // Removes from the end until at most 50 views remain, matching the limit just set.
        while (scrapHeap.size() > 50) {
            scrapHeap.remove(scrapHeap.size() - 1);
        }
        selectContactsRv.setRecycledViewPool(recycledViewPool);
        // Whether the fast scroller is used comes from a boolean resource, so it can differ per
        // device configuration.
        boolean fastScrollVisible = q9.e_2.b(binding).getResources().getBoolean(R.bool.fast_scroll_visibility);
        FastScroller contactsFastScroller = binding.e;
        if (fastScrollVisible) {
            contactsFastScroller.I = selectContactsRv;
            ViewParent parent = contactsFastScroller.getParent();
            // Reuses the scroller's current parent if it has one. Otherwise the scroller is added
            // to the list's parent. If neither is a ViewGroup, it is not attached, but its
            // listeners are still set.
            if (parent instanceof ViewGroup) {
                contactsFastScroller.setLayoutParams((ViewGroup) parent);
            } else {
                ViewParent parent1 = selectContactsRv.getParent();
                if (parent1 instanceof ViewGroup) {
                    ViewGroup parent2 = (ViewGroup) parent1;
                    parent2.addView(contactsFastScroller);
                    contactsFastScroller.setLayoutParams(parent2);
                }
            }
            selectContactsRv.j(contactsFastScroller.S);
            contactsFastScroller.post(new m8.a_2(contactsFastScroller, 1));
            contactsFastScroller.setSectionIndexer(new t0.d_2(12, this));
            contactsFastScroller.setFastScrollListener(new ContactsRecyclerBinder(selectContactsRv, binding));
        } else {
            h6.c_2.o(contactsFastScroller, "contactsFastScroller");
            // 8 is View.GONE, so the hidden scroller takes no layout space.
            contactsFastScroller.setVisibility(8);
        }
        FloatingActionButton selectContactsPhotoEditFab = binding.p;
        selectContactsPhotoEditFab.setOnClickListener(new SelectionClickListener(this, 1));
        FloatingActionButton selectContactsPhoneEditFab = binding.o;
        selectContactsPhoneEditFab.setOnClickListener(new SelectionClickListener(this, 2));
        FloatingActionButton selectContactsStarEditFab = binding.q;
        selectContactsStarEditFab.setOnClickListener(new SelectionClickListener(this, 3));
        View selectContactsMore = binding.r;
        selectContactsMore.setOnClickListener(new SelectionClickListener(this, 4));
        View selectContactsMaskV = binding.c;
        selectContactsMaskV.setOnClickListener(new SelectionClickListener(this, 5));
        // This is a separate instance (index 2) from dimHelper (index 3), built on the binding
        // rather than on this class.
        SearchViewAction searchViewAction = new SearchViewAction(2, binding);
        TextView searchInput = binding.n;
        h6.c_2.o(searchInput, "contactsSearchInput");
        searchInput.addTextChangedListener(new SearchTextWatcher(binding, searchViewAction, this));
        // Runs once at setup, after the text watcher is attached.
        searchViewAction.b();
        com.google.android.material.datepicker.l_2 closeButtonListener = new com.google.android.material.datepicker.l_2(4, binding);
        binding.l.setOnClickListener(closeButtonListener);
        MenuItem expandAll = this.expandAllItem;
        h6.c_2.o(expandAll, "expandAll");
        expandAll.setOnMenuItemClickListener(new MenuClickListener(this, 0));
        MenuItem showOnlySelected = this.showOnlySelectedItem;
        h6.c_2.o(showOnlySelected, "showOnlySelected");
        showOnlySelected.setOnMenuItemClickListener(new MenuClickListener2(binding, this));
        SelectionClickListener selectionClickListener = new SelectionClickListener(this, 6);
        binding.h.setOnClickListener(selectionClickListener);
        owner.c();
        owner.y.a(new MenuDismissObserver(binding));
        c7.b_2.D(selectContactsRv, new AccessibilityHelper(2, binding));
        c7.b_2.D(binding.f, ContactItemFactory.FRAME_INSETS);
        c7.b_2.C(binding.b, ContactItemFactory.APP_BAR_INSETS);
        c7.b_2.D(binding.d, ContactItemFactory.TEXT_INSETS);
        c7.b_2.D(selectContactsMore, ContactItemFactory.FAB_INSETS);
    }

    /**
     * A null b hides the item. Otherwise the item is shown, and it is enabled only when b matches
     * Boolean.TRUE.
     */
    public static void updateItemState(final MenuItem item, final Boolean b) {
        item.setVisible(b != null);
        item.setEnabled(h6.c_2.f(b, Boolean.TRUE));
    }

    /**
     * Flips the more button's activated state and opens or closes the mask and the three edit
     * buttons to match. animation plays on open, animation2 on close.
     */
    public final FloatingActionButton toggleFabMenu(final Animation animation, final Animation animation2) {
        u9.a_2 binding = this.binding;
        View selectContactsMore = binding.r;
        // The state is toggled first; the branch below reads the new value.
        selectContactsMore.setActivated(!selectContactsMore.isActivated());
        boolean activated = binding.r.isActivated();
        FloatingActionButton StarEditFab = binding.q;
        FloatingActionButton PhoneEditFab = binding.o;
        FloatingActionButton PhotoEditFab = binding.p;
        View maskView = binding.c;
        if (activated) {
            maskView.setClickable(true);
            // 0 is View.VISIBLE. The mask takes clicks only while the menu is open.
            maskView.setVisibility(0);
            maskView.startAnimation(animation);
            PhotoEditFab.setClickable(true);
            PhotoEditFab.g(true);
            PhoneEditFab.setClickable(true);
            PhoneEditFab.g(true);
            StarEditFab.setClickable(true);
            StarEditFab.g(true);
        } else {
            maskView.setClickable(false);
            maskView.setVisibility(8);
            maskView.startAnimation(animation2);
            PhotoEditFab.setClickable(false);
            PhotoEditFab.d(true);
            PhoneEditFab.setClickable(false);
            PhoneEditFab.d(true);
            StarEditFab.setClickable(false);
            StarEditFab.d(true);
        }
        // Always returns the star button, whichever way the menu was toggled.
        return StarEditFab;
    }
}
