package app.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Lifecycle.State;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;
import args.FragmentArgsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.core.FragmentArgDelegate;
import app.databinding.FragmentShareTextBinding;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.support.ui.ObserverSet;
import app.support.ui.StatefulFragment;
import app.support.ui.FunctionObserver;
import app.support.ui.StartedStateCollector;
import app.support.ui.ViewRefresher;
import androidx.fragment.app.Fragment;
import app.ui.util.ViewUtils;

import me.zhanghai.android.fastscroll.FastScrollScrollView;

import ru.eeteam.sendcontactsfree.R;

/**
 * Shows the text to share and its options; builds {@link ShareTextComponent} lazily.
 */
public final class ShareTextFragment extends Fragment implements StatefulFragment {

	/**
	 * Single descriptor; index 0 is dataIds and is used by provideDelegate and
	 * ShareTextComponentFactory.
	 */
	public static final KProperty[] properties;

	public final FragmentArgDelegate dataIds;
	public final Lazy componentLazy;

	public final ObserverSet transitionGate;

	static {
		KProperty[] refs = new KProperty[1];
		PropertyReference1Impl dataIdsRef = new PropertyReference1Impl(ShareTextFragment.class, "dataIds",
			"getDataIds()Ljava/util/ArrayList;", 0);
		refs[0] = dataIdsRef;
		properties = refs;
	}

	public ShareTextFragment() {
		super(R.layout.fragment_share_text);

		this.dataIds = FragmentArgsKt.fragmentArgs(this)
			.provideDelegate(this, properties[0]);

		// The component is built on the first getShareTextComponent call, not in the constructor.
		ShareTextComponentFactory factory = new ShareTextComponentFactory(this);
		this.componentLazy = kotlin.LazyKt.lazy(factory);
		ShareTextUpdater updater = new ShareTextUpdater(this, null);
		ObserverSet signal = new ObserverSet();
		// The updater is driven from signal through a throttled collector; the signal is kept as
		// transitionGate.
		StartedStateCollector collector = new StartedStateCollector(signal, 500L, 100L, updater);
		FunctionObserver observer = new FunctionObserver(collector);

		// Registers the observer on the view lifecycle owner data, bound to this fragment's lifecycle
		// Nothing is registered once the lifecycle is DESTROYED.
		// An observer that is already mapped is not added again; its stored value is checked
		// instead.
		getViewLifecycleOwnerLiveData().observe(this, observer);
		this.transitionGate = signal;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		View root = requireView();

		// missingId moves ahead before each lookup, so the exception names the first view not
		// found.
		int missingId = R.id.shareTextAppBar;
		AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.shareTextAppBar);
		if (appBar != null) {
			missingId = R.id.shareTextData;
			TextView dataText = (TextView) ViewBindings.findChildViewById(root, R.id.shareTextData);
			if (dataText != null) {
				missingId = R.id.shareTextDataContainer;
				FastScrollScrollView dataContainer = (FastScrollScrollView) ViewBindings.findChildViewById(root,
					R.id.shareTextDataContainer);
				if (dataContainer != null) {
					missingId = R.id.shareTextOptionsRv;
					RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(root,
						R.id.shareTextOptionsRv);
					if (optionsList != null) {
						missingId = R.id.shareTextSendBtn;
						FloatingActionButton sendButton = (FloatingActionButton) ViewBindings.findChildViewById(root,
							R.id.shareTextSendBtn);
						if (sendButton != null) {
							missingId = R.id.shareTextToolbar;
							MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root,
								R.id.shareTextToolbar);
							if (toolbar != null) {
								// The root view must be a ConstraintLayout.
								ConstraintLayout rootLayout = (ConstraintLayout) root;

								FragmentShareTextBinding binding = new FragmentShareTextBinding(rootLayout, appBar, dataText,
									dataContainer, optionsList, sendButton, toolbar);

								ShareTextPresenter actions = new ShareTextPresenter(this);
								ShareTextView shareView = new ShareTextView(binding, actions);
								// Calling getShareTextComponent here builds the lazy component if it
								// does not exist yet.
								Flow sharedFlow = FlowKt.filterNotNull(getShareTextComponent().viewModel.shared);

								// Collection is tied to the view lifecycle, with STARTED as the
								// minimum state.
								State minState = State.STARTED;

								LifecycleRegistry registry = ViewUtils.getViewLifecycleOwner(this);

								BuildersKt.launch(LifecycleKt.getCoroutineScope(registry), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
									new LifecycleCollector(sharedFlow, registry, minState, shareView));
								// The enter transition waits until the gate opens: the text is built, or 600 ms passed.
								postponeEnterTransition();
								ViewUtils.launchWhenState(registry, minState, EmptyCoroutineContext.INSTANCE,
									(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) new ViewRefresher(this, this)::invoke);
								return;
							}
						}
					}
				}
			}
		}
		// Reached only when one of the lookups returns null.
		String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	public final ShareTextComponent getShareTextComponent() {
		return (ShareTextComponent) componentLazy.getValue();
	}

}
