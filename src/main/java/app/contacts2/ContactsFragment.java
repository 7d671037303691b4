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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.l4digital.fastscroll.FastScroller;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.databinding.ContactsBinding;
import app.ui.util.ViewUtils;

/**
 * Contacts screen. Once the view exists, it binds the layout's views by hand, builds the screen
 * controller and starts collectors for the view model's state and event streams.
 */
public final class ContactsFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The host of the contacts screen (the activity, or a parent fragment if there is one): it
     * opens the screens this one leads to.
     */
    public interface Router {
        /** Opens the share-as-text screen for the given contact data ids. */
        void openContactData(java.util.Set<Long> dataIds);

        /** Opens the settings screen. */
        void openSettings();
    }

    public ContactsFragment() {
        // The layout resource goes to the superclass constructor, so the view returned by Y() in U
        // is built from this layout.
        super(ru.eeteam.sendcontactsfree.R.layout.fragment_contacts);
    }

    /**
     * Created on first use through component(). The cast there needs the lazy value to be a
     * ContactsDependencies, or it throws ClassCastException.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new SearchViewAction(1, this));

    /**
     * Both the request manager and the view model used in U come from this, so they share one lazy
     * value.
     */
    public final ContactsDependencies component() {
        return (ContactsDependencies) this.viewModelLazy.getValue();
    }

    /**
     * Looks up all eighteen child views by id and fails fast if any is absent. After that it wires
     * the controller and starts the five collectors.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // This is set before any lookup, so it stays set even when a view is missing and the
        // method throws.
        super.onActivityCreated(savedInstanceState);

        View view = requireView();
        // i always holds the id of the view being looked up. A new lookup must assign i before
        // calling j, or a failure reports the wrong view.
        int i = ru.eeteam.sendcontactsfree.R.id.contactsAppBar;
        // The nesting order only decides which missing view is reported first. Every view here is
        // required, and none is optional.
        AppBarLayout contactsAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsAppBar);
        if (contactsAppBar != null) {
            i = ru.eeteam.sendcontactsfree.R.id.contactsDim;
            View contactsDim = ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsDim);
            if (contactsDim != null) {
                i = ru.eeteam.sendcontactsfree.R.id.contactsEv;
                TextView contactsEv = (TextView) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsEv);
                if (contactsEv != null) {
                    i = ru.eeteam.sendcontactsfree.R.id.contactsFastScroller;
                    FastScroller contactsFastScroller = (FastScroller) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsFastScroller);
                    if (contactsFastScroller != null) {
                        i = ru.eeteam.sendcontactsfree.R.id.contactsFastScrollerContainer;
                        FrameLayout contactsFastScrollerContainer = (FrameLayout) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsFastScrollerContainer);
                        if (contactsFastScrollerContainer != null) {
                            i = ru.eeteam.sendcontactsfree.R.id.contactsNoPerms;
                            LinearLayout contactsNoPerms = (LinearLayout) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsNoPerms);
                            if (contactsNoPerms != null) {
                                i = ru.eeteam.sendcontactsfree.R.id.contactsNoPermsAllow;
                                MaterialButton contactsNoPermsAllow = (MaterialButton) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsNoPermsAllow);
                                if (contactsNoPermsAllow != null) {
                                    i = ru.eeteam.sendcontactsfree.R.id.contactsPb;
                                    ProgressBar contactsPb = (ProgressBar) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsPb);
                                    if (contactsPb != null) {
                                        i = ru.eeteam.sendcontactsfree.R.id.contactsPermName;
                                        TextView contactsPermName = (TextView) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsPermName);
                                        if (contactsPermName != null) {
                                            i = ru.eeteam.sendcontactsfree.R.id.contactsRv;
                                            RecyclerView contactsRv = (RecyclerView) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsRv);
                                            if (contactsRv != null) {
                                                i = ru.eeteam.sendcontactsfree.R.id.contactsSearchClear;
                                                ImageView contactsSearchClear = (ImageView) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsSearchClear);
                                                if (contactsSearchClear != null) {
                                                    i = ru.eeteam.sendcontactsfree.R.id.contactsSearchContainer;
                                                    MaterialCardView contactsSearchContainer = (MaterialCardView) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsSearchContainer);
                                                    if (contactsSearchContainer != null) {
                                                        i = ru.eeteam.sendcontactsfree.R.id.contactsSearchInput;
                                                        EditText contactsSearchInput = (EditText) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsSearchInput);
                                                        if (contactsSearchInput != null) {
                                                            i = ru.eeteam.sendcontactsfree.R.id.contactsShareAsCsvBtn;
                                                            FloatingActionButton contactsShareAsCsvBtn = (FloatingActionButton) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsShareAsCsvBtn);
                                                            if (contactsShareAsCsvBtn != null) {
                                                                i = ru.eeteam.sendcontactsfree.R.id.contactsShareAsTextBtn;
                                                                FloatingActionButton contactsShareAsTextBtn = (FloatingActionButton) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsShareAsTextBtn);
                                                                if (contactsShareAsTextBtn != null) {
                                                                    i = ru.eeteam.sendcontactsfree.R.id.contactsShareAsVcfBtn;
                                                                    FloatingActionButton contactsShareAsVcfBtn = (FloatingActionButton) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsShareAsVcfBtn);
                                                                    if (contactsShareAsVcfBtn != null) {
                                                                        i = ru.eeteam.sendcontactsfree.R.id.contactsShareBtn;
                                                                        FloatingActionButton contactsShareBtn = (FloatingActionButton) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsShareBtn);
                                                                        if (contactsShareBtn != null) {
                                                                            i = ru.eeteam.sendcontactsfree.R.id.contactsToolbar;
                                                                            MaterialToolbar contactsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, ru.eeteam.sendcontactsfree.R.id.contactsToolbar);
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
                                                                                        component().delegate.getRequestManager(),
                                                                                        requireActivity().getOnBackPressedDispatcher(),
                                                                                        getViewLifecycleOwner(),
                                                                                        new ContactsActions(this)
                                                                                );

                                                                                // All state and event streams below come from this
                                                                                // one view model instance, so the controller only
                                                                                // ever sees one screen's data.
                                                                                final ContactsViewModel2 vm = component().viewModel;
                                                                                Flow uiState = FlowKt.filterNotNull(vm.uiState);
                                                                                LifecycleRegistry uiStateOwner = ViewUtils.getViewLifecycleOwner(this);
                                                                                // uiState and shareState each get their own
                                                                                // collector. Both are tied to the STARTED state of
                                                                                // their owner and feed the same controller.
                                                                                BuildersKt.launch(
                                                                                        LifecycleKt.getCoroutineScope(uiStateOwner),
                                                                                        EmptyCoroutineContext.INSTANCE,
                                                                                        CoroutineStart.DEFAULT,
                                                                                        new UiStateCollector(uiState, uiStateOwner, Lifecycle.State.STARTED, controller)
                                                                                );
                                                                                Flow shareState = FlowKt.filterNotNull(vm.pendingState);
                                                                                LifecycleRegistry shareStateOwner = ViewUtils.getViewLifecycleOwner(this);
                                                                                BuildersKt.launch(
                                                                                        LifecycleKt.getCoroutineScope(shareStateOwner),
                                                                                        EmptyCoroutineContext.INSTANCE,
                                                                                        CoroutineStart.DEFAULT,
                                                                                        new ShareStateCollector(shareState, shareStateOwner, Lifecycle.State.STARTED, controller)
                                                                                );
                                                                                // Each one-shot event stream (VCF export, CSV
                                                                                // export, contact ids) is handled by its own
                                                                                // coroutine on this fragment, also tied to STARTED.
                                                                                ViewUtils.collectIn(vm.vcfExportEvents, ViewUtils.getViewLifecycleOwner(this), Lifecycle.State.STARTED, new VcfExportCoroutine(this, null));
                                                                                ViewUtils.collectIn(vm.csvExportEvents, ViewUtils.getViewLifecycleOwner(this), Lifecycle.State.STARTED, new CsvExportCoroutine(this, null));
                                                                                ViewUtils.collectIn(vm.contactIdsEvents, ViewUtils.getViewLifecycleOwner(this), Lifecycle.State.STARTED, (kotlin.jvm.functions.Function2) new ContactIdsCoroutine(this));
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
