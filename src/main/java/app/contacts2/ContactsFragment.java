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

import app.databinding.FragmentContactsBinding;
import app.ui.util.ViewUtils;

/**
 * Contacts screen. Once the view exists, it binds the layout's views by hand, builds the screen
 * controller and starts collectors for the view model's state and event streams.
 */
public final class ContactsFragment extends androidx.fragment.app.Fragment {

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
        // The layout resource goes to the superclass constructor, so the view returned by requireView() in onActivityCreated
        // is built from this layout.
        super(ru.eeteam.sendcontactsfree.R.layout.fragment_contacts);
    }

    /**
     * Created on first use through component(). The cast there needs the lazy value to be a
     * ContactsDependencies, or it throws ClassCastException.
     */
    public final Lazy componentLazy = LazyKt.lazy(new SearchViewAction(1, this));

    /**
     * Both the request manager and the view model used in onActivityCreated come from this, so they share one lazy
     * value.
     */
    public final ContactsDependencies component() {
        return (ContactsDependencies) this.componentLazy.getValue();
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
        final FragmentContactsBinding binding = FragmentContactsBinding.bind(view);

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
        final ContactsStateHolder vm = component().viewModel;
        Flow uiState = FlowKt.filterNotNull(vm.uiState);
        LifecycleRegistry uiStateOwner = ViewUtils.getViewLifecycleOwner(this);
        // uiState and toolbarState each get their own
        // collector. Both are tied to the STARTED state of
        // their owner and feed the same controller.
        BuildersKt.launch(
                LifecycleKt.getCoroutineScope(uiStateOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new UiStateCollector(uiState, uiStateOwner, Lifecycle.State.STARTED, controller)
        );
        Flow toolbarState = FlowKt.filterNotNull(vm.toolbarState);
        LifecycleRegistry toolbarStateOwner = ViewUtils.getViewLifecycleOwner(this);
        BuildersKt.launch(
                LifecycleKt.getCoroutineScope(toolbarStateOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ToolbarStateCollector(toolbarState, toolbarStateOwner, Lifecycle.State.STARTED, controller)
        );
        // Each one-shot event stream (VCF export, CSV
        // export, contact ids) is handled by its own
        // coroutine on this fragment, also tied to STARTED.
        ViewUtils.collectIn(vm.vcfExportEvents, ViewUtils.getViewLifecycleOwner(this), Lifecycle.State.STARTED, new VcfExportCoroutine(this, null));
        ViewUtils.collectIn(vm.csvExportEvents, ViewUtils.getViewLifecycleOwner(this), Lifecycle.State.STARTED, new CsvExportCoroutine(this, null));
        ViewUtils.collectIn(vm.dataIdsEvents, ViewUtils.getViewLifecycleOwner(this), Lifecycle.State.STARTED, (kotlin.jvm.functions.Function2) new ContactIdsCoroutine(this));
    }
}
