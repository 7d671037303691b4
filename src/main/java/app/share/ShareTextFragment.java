package app.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.Lifecycle.State;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import arch.MapEntry;
import arch.ObserverMap;
import args.ResultsKt;
import app.collections.SyntheticPropertyReference;
import app.core.ResultHandler;
import databinding.ContactItemBinding;
import flow.ReadOnlyFlow;
import interop.Interop;
import lang.Lazy;
import property.PropertyDescriptor;
import scope.LifecycleScopes;
import signal.Signal;
import signal.SignalHost;
import signal.SignalObserver;
import signal.ThrottledCollector;
import app.ui.ViewHolder;
import ui.ViewLifecycleOwner;

import me.zhanghai.android.fastscroll.FastScrollScrollView;

import ru.eeteam.sendcontactsfree.R;

/**
 * Shows the text to share and its options; builds {@link ShareTextComponent} lazily.
 */
public final class ShareTextFragment extends ViewHolder implements SignalHost {

	/**
	 * Single descriptor; index 0 is dataIds and is used by provideDelegate and
	 * ShareOptionsFactory.
	 */
	public static final PropertyDescriptor[] properties;

	public final ResultHandler dataIds;
	public final Lazy optionsLazy;

	public final Signal dataFlow;

	static {
		PropertyDescriptor[] refs = new PropertyDescriptor[1];
		SyntheticPropertyReference dataIdsRef = new SyntheticPropertyReference(ShareTextFragment.class, "dataIds",
			"getDataIds()Ljava/util/ArrayList;");
		refs[0] = dataIdsRef;
		properties = refs;
	}

	public ShareTextFragment() {
		super(R.layout.fragment_share_text);

		this.dataIds = ResultsKt.fragmentArgs(this)
			.provideDelegate(this, properties[0]);

		// The component is built on the first getShareOptions call, not in the constructor.
		ShareOptionsFactory factory = new ShareOptionsFactory(this);
		this.optionsLazy = new Lazy(factory);

		Object existingValue = null;
		ShareTextUpdater updater = new ShareTextUpdater(this, null);
		Signal signal = new Signal();
		// The updater is driven from signal through a throttled collector; the signal is kept as
		// dataFlow.
		ThrottledCollector collector = new ThrottledCollector(signal, 500L, 100L, updater);
		SignalObserver observer = new SignalObserver(collector);

		// Registers the observer on the view lifecycle owner data, bound to this fragment's lifecycle
		i0_2 ownerLiveData = this.viewLifecycleOwnerLiveData;
		i0_2.a("observe");
		// Nothing is registered once the lifecycle is DESTROYED.
		if (lifecycleRegistry.d != q_2.DESTROYED) {
			f0_2 boundObserver = new f0_2(ownerLiveData, this, observer);
			ObserverMap observers = ownerLiveData.b;
			// An observer that is already mapped is not added again; its stored value is checked
			// instead.
			MapEntry entry = observers.get(observer);
			if (entry != null) {
				existingValue = entry.value;
			} else {
				// Appends at the tail; the first entry becomes both start and end.
				MapEntry newEntry = new MapEntry(observer, boundObserver);
				observers.size++;
				MapEntry end = observers.end;
				if (end == null) {
					observers.start = newEntry;
					observers.end = newEntry;
				} else {
					end.next = newEntry;
					newEntry.previous = end;
					observers.end = newEntry;
				}
			}
			g0_2 existing = (g0_2) existingValue;
			if (existing != null && !existing.g(this)) {
				throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
			}
			// Only a new entry is passed on, because a reused entry was registered earlier.
			if (existing == null) {
				lifecycleRegistry.a(boundObserver);
			}
		}
		this.dataFlow = signal;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		called = true;
		View root = requireView();

		// missingId moves ahead before each lookup, so the exception names the first view not
		// found.
		int missingId = R.id.shareTextAppBar;
		AppBarLayout appBar = (AppBarLayout) com.bumptech.glide.d_2.j(root, R.id.shareTextAppBar);
		if (appBar != null) {
			missingId = R.id.shareTextData;
			TextView dataText = (TextView) com.bumptech.glide.d_2.j(root, R.id.shareTextData);
			if (dataText != null) {
				missingId = R.id.shareTextDataContainer;
				FastScrollScrollView dataContainer = (FastScrollScrollView) com.bumptech.glide.d_2.j(root,
					R.id.shareTextDataContainer);
				if (dataContainer != null) {
					missingId = R.id.shareTextOptionsRv;
					RecyclerView optionsList = (RecyclerView) com.bumptech.glide.d_2.j(root,
						R.id.shareTextOptionsRv);
					if (optionsList != null) {
						missingId = R.id.shareTextSendBtn;
						FloatingActionButton sendButton = (FloatingActionButton) com.bumptech.glide.d_2.j(root,
							R.id.shareTextSendBtn);
						if (sendButton != null) {
							missingId = R.id.shareTextToolbar;
							MaterialToolbar toolbar = (MaterialToolbar) com.bumptech.glide.d_2.j(root,
								R.id.shareTextToolbar);
							if (toolbar != null) {
								// The root view must be a ConstraintLayout.
								ConstraintLayout rootLayout = (ConstraintLayout) root;

								ContactItemBinding binding = new ContactItemBinding(rootLayout, appBar, dataText,
									dataContainer, optionsList, sendButton, toolbar);

								ShareTextActions actions = new ShareTextActions(this);
								ShareTextView shareView = new ShareTextView(binding, actions);
								// Calling getShareOptions here builds the lazy component if it
								// does not exist yet.
								ReadOnlyFlow sharedFlow = Interop.readOnly(getShareOptions().viewModel.shared);

								ViewLifecycleOwner owner = getViewLifecycleOwner();
								// Collection is tied to the view lifecycle, with STARTED as the
								// minimum state.
								q_2 minState = q_2.STARTED;

								owner.initialize();
								b0_2 registry = owner.lifecycleRegistry;

								com.bumptech.glide.c_2.M(LifecycleScopes.scopeOf(registry), null, null,
									new LifecycleCollector(sharedFlow, registry, minState, null, shareView), 3);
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

	public final ShareTextComponent getShareOptions() {
		return (ShareTextComponent) optionsLazy.getValue();
	}

}
