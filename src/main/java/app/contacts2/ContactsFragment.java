package app.contacts2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.l4digital.fastscroll.FastScroller;

import app.databinding.ContactsBinding;

/**
 * Contacts screen. Once the view exists, it binds the layout's views by hand, builds the screen
 * controller and starts collectors for the view model's state and event streams.
 */
public final class ContactsFragment extends e1.z_2 {
    public static final int DEFAULT_INDEX = 0;

    public ContactsFragment() {
        // The layout resource goes to the superclass constructor, so the view returned by Y() in U
        // is built from this layout.
        super(ru.eeteam.sendcontactsfree.R.layout.fragment_contacts);
    }

    /**
     * Created on first use through component(). The cast there needs the lazy value to be a
     * ContactsDependencies, or it throws ClassCastException.
     */
    public final o8.f_2 viewModelLazy = com.bumptech.glide.c_2.N(new SearchViewAction(1, this));

    /**
     * Both the request manager and the view model used in U come from this, so they share one lazy
     * value.
     */
    public final ContactsDependencies component() {
        return (ContactsDependencies) this.viewModelLazy.a();
    }

    /**
     * Looks up all eighteen child views by id and fails fast if any is absent. After that it wires
     * the controller and starts the five collectors.
     */
    @Override
    public final void U(Bundle savedInstanceState) {
        // This is set before any lookup, so it stays set even when a view is missing and the
        // method throws.
        X = true;

        View view = Y();
        // i always holds the id of the view being looked up. A new lookup must assign i before
        // calling j, or a failure reports the wrong view.
        int i = ru.eeteam.sendcontactsfree.R.id.contactsAppBar;
        // The nesting order only decides which missing view is reported first. Every view here is
        // required, and none is optional.
        AppBarLayout contactsAppBar = (AppBarLayout) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsAppBar);
        if (contactsAppBar != null) {
            i = ru.eeteam.sendcontactsfree.R.id.contactsDim;
            View contactsDim = com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsDim);
            if (contactsDim != null) {
                i = ru.eeteam.sendcontactsfree.R.id.contactsEv;
                TextView contactsEv = (TextView) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsEv);
                if (contactsEv != null) {
                    i = ru.eeteam.sendcontactsfree.R.id.contactsFastScroller;
                    FastScroller contactsFastScroller = (FastScroller) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsFastScroller);
                    if (contactsFastScroller != null) {
                        i = ru.eeteam.sendcontactsfree.R.id.contactsFastScrollerContainer;
                        FrameLayout contactsFastScrollerContainer = (FrameLayout) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsFastScrollerContainer);
                        if (contactsFastScrollerContainer != null) {
                            i = ru.eeteam.sendcontactsfree.R.id.contactsNoPerms;
                            LinearLayout contactsNoPerms = (LinearLayout) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsNoPerms);
                            if (contactsNoPerms != null) {
                                i = ru.eeteam.sendcontactsfree.R.id.contactsNoPermsAllow;
                                MaterialButton contactsNoPermsAllow = (MaterialButton) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsNoPermsAllow);
                                if (contactsNoPermsAllow != null) {
                                    i = ru.eeteam.sendcontactsfree.R.id.contactsPb;
                                    ProgressBar contactsPb = (ProgressBar) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsPb);
                                    if (contactsPb != null) {
                                        i = ru.eeteam.sendcontactsfree.R.id.contactsPermName;
                                        TextView contactsPermName = (TextView) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsPermName);
                                        if (contactsPermName != null) {
                                            i = ru.eeteam.sendcontactsfree.R.id.contactsRv;
                                            RecyclerView contactsRv = (RecyclerView) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsRv);
                                            if (contactsRv != null) {
                                                i = ru.eeteam.sendcontactsfree.R.id.contactsSearchClear;
                                                ImageView contactsSearchClear = (ImageView) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsSearchClear);
                                                if (contactsSearchClear != null) {
                                                    i = ru.eeteam.sendcontactsfree.R.id.contactsSearchContainer;
                                                    MaterialCardView contactsSearchContainer = (MaterialCardView) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsSearchContainer);
                                                    if (contactsSearchContainer != null) {
                                                        i = ru.eeteam.sendcontactsfree.R.id.contactsSearchInput;
                                                        EditText contactsSearchInput = (EditText) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsSearchInput);
                                                        if (contactsSearchInput != null) {
                                                            i = ru.eeteam.sendcontactsfree.R.id.contactsShareAsCsvBtn;
                                                            FloatingActionButton contactsShareAsCsvBtn = (FloatingActionButton) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsShareAsCsvBtn);
                                                            if (contactsShareAsCsvBtn != null) {
                                                                i = ru.eeteam.sendcontactsfree.R.id.contactsShareAsTextBtn;
                                                                FloatingActionButton contactsShareAsTextBtn = (FloatingActionButton) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsShareAsTextBtn);
                                                                if (contactsShareAsTextBtn != null) {
                                                                    i = ru.eeteam.sendcontactsfree.R.id.contactsShareAsVcfBtn;
                                                                    FloatingActionButton contactsShareAsVcfBtn = (FloatingActionButton) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsShareAsVcfBtn);
                                                                    if (contactsShareAsVcfBtn != null) {
                                                                        i = ru.eeteam.sendcontactsfree.R.id.contactsShareBtn;
                                                                        FloatingActionButton contactsShareBtn = (FloatingActionButton) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsShareBtn);
                                                                        if (contactsShareBtn != null) {
                                                                            i = ru.eeteam.sendcontactsfree.R.id.contactsToolbar;
                                                                            MaterialToolbar contactsToolbar = (MaterialToolbar) com.bumptech.glide.d_2.j(view, ru.eeteam.sendcontactsfree.R.id.contactsToolbar);
                                                                            if (contactsToolbar != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's root must be one. The arguments must
                                                                                // follow the ContactsBinding constructor order:
                                                                                // root, then the eighteen views.
                                                                                final ContactsBinding binding = new ContactsBinding((ConstraintLayout) view, contactsAppBar, contactsDim, contactsEv, contactsFastScroller, contactsFastScrollerContainer, contactsNoPerms, contactsNoPermsAllow, contactsPb, contactsPermName, contactsRv, contactsSearchClear, contactsSearchContainer, contactsSearchInput, contactsShareAsCsvBtn, contactsShareAsTextBtn, contactsShareAsVcfBtn, contactsShareBtn, contactsToolbar);

                                                                                // The controller needs the finished binding, so it
                                                                                // is built only after every lookup has succeeded.
                                                                                final ContactsScreenBinder controller = new ContactsScreenBinder(
                                                                                        binding,
                                                                                        component().delegate.requestManager(),
                                                                                        W().y(),
                                                                                        B(),
                                                                                        new ContactsActions(this)
                                                                                );

                                                                                // All state and event streams below come from this
                                                                                // one view model instance, so the controller only
                                                                                // ever sees one screen's data.
                                                                                final ContactsSearchViewModel vm = component().viewModel;
                                                                                m9.o0_2 uiState = t2.a_2.m(vm.uiState);
                                                                                androidx.lifecycle.b0_2 uiStateOwner = c7.b_2.o(this);
                                                                                // uiState and shareState each get their own
                                                                                // collector. Both are tied to the STARTED state of
                                                                                // their owner and feed the same controller.
                                                                                com.bumptech.glide.c_2.M(
                                                                                        p5.z_2.k(uiStateOwner),
                                                                                        null,
                                                                                        null,
                                                                                        new UiStateCollector(uiState, uiStateOwner, androidx.lifecycle.q_2.STARTED, null, controller),
                                                                                        3
                                                                                );
                                                                                m9.o0_2 shareState = t2.a_2.m(vm.shareState);
                                                                                androidx.lifecycle.b0_2 shareStateOwner = c7.b_2.o(this);
                                                                                com.bumptech.glide.c_2.M(
                                                                                        p5.z_2.k(shareStateOwner),
                                                                                        null,
                                                                                        null,
                                                                                        new ShareStateCollector(shareState, shareStateOwner, androidx.lifecycle.q_2.STARTED, null, controller),
                                                                                        3
                                                                                );
                                                                                // Each one-shot event stream (VCF export, CSV
                                                                                // export, contact ids) is handled by its own
                                                                                // coroutine on this fragment, also tied to STARTED.
                                                                                c7.b_2.e(vm.vcfExportEvents, c7.b_2.o(this), androidx.lifecycle.q_2.STARTED, new VcfExportCoroutine(this, null));
                                                                                c7.b_2.e(vm.csvExportEvents, c7.b_2.o(this), androidx.lifecycle.q_2.STARTED, new CsvExportCoroutine(this, null));
                                                                                c7.b_2.e(vm.contactIdsEvents, c7.b_2.o(this), androidx.lifecycle.q_2.STARTED, new ContactIdsCoroutine(this, null));
                                                                                // This is the only normal exit. Falling out of the
                                                                                // nesting means a lookup returned null.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the first view that was not found. For example, a layout without
        // contactsPb gives "Missing required view with ID: " followed by that resource's name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
