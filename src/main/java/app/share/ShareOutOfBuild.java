/*
 * Out of the build: library internals that R8 inlined into app/share (LiveData.observe, FastScrollerBuilder.build,
 * the Kotlin collection, sequence, flow and Duration operations, ViewModelProvider and SavedStateHandle internals),
 * and the methods and names of another AppComponent/FragmentComponent and contacts-model dialect, moved here as
 * they stood, line by line, from the files named. The build calls the library and the app graph instead.
 */

// ---- ShareTextFragment.java: LiveData.observe inlined into the constructor, the view lifecycle owner and launch inlined into onActivityCreated, the property reference's internals, and the gate's other names (signal.*)
import androidx.lifecycle.b0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.q_2;
// ...
import arch.MapEntry;
import arch.ObserverMap;
// ...
import app.collections.SyntheticPropertyReference;
// ...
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
// ...
public final class ShareTextFragment extends ViewHolder implements SignalHost {
// ...
	public static final PropertyDescriptor[] properties;
// ...
	public final Signal transitionGate;
// ...
		PropertyDescriptor[] refs = new PropertyDescriptor[1];
		SyntheticPropertyReference dataIdsRef = new SyntheticPropertyReference(ShareTextFragment.class, "dataIds",
			"getDataIds()Ljava/util/ArrayList;");
// ...
		this.componentLazy = new Lazy(factory);
// ...
		Signal signal = new Signal();
// ...
		ThrottledCollector collector = new ThrottledCollector(signal, 500L, 100L, updater);
		SignalObserver observer = new SignalObserver(collector);
// ...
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
// ...
		called = true;
// ...
								ShareTextActions actions = new ShareTextActions(this);
// ...
								ReadOnlyFlow sharedFlow = Interop.readOnly(getShareTextComponent().viewModel.shared);
// ...
								ViewLifecycleOwner owner = getViewLifecycleOwner();
// ...
								q_2 minState = q_2.STARTED;
// ...
								owner.initialize();
								b0_2 registry = owner.lifecycleRegistry;
// ...
								com.bumptech.glide.c_2.M(LifecycleScopes.scopeOf(registry), null, null,
									new LifecycleCollector(sharedFlow, registry, minState, null, shareView), 3);

// ---- ShareTextComponent.java: the view-model provider's internals, and the methods of another FragmentComponent dialect
import access.AccessManager;
import billing.PreferencesNavigator;
import collections.ClassRef;
import app.collections.Reflection;
import ads.consent.ConsentListener;
import contactdata.ContactFormatter;
import contactdata.ContactRepository;
// ...
import interop.Interop;
// ...
import provider.ModelProvider;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsRepository;
// ...
import sharing.ShareManager;
import store.StoreRepository;
// ...
import tasks.TaskManager;
import viewmodel.Initializer;
import viewmodel.InitializerFactory;
// ...
		this.delegate = FragmentComponent.FRAGMENT_HOLDER.of(fragment);
// ...
		ClassRef modelClass = Reflection.classOf(ShareTextViewModel.class);
		initializers.add(new Initializer(Interop.javaClass(modelClass), factory));
// ...
		Initializer[] array;
		InitializerFactory viewModelFactory = new InitializerFactory(
			Arrays.copyOf(array = (Initializer[]) initializers.toArray(new Initializer[0]), array.length));
// ...
		this.viewModel = ((ShareTextViewModel) new ModelProvider(fragment, viewModelFactory)
// ...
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
// ...
	@Override
	public final PreferenceStore getSharingPreferences() {
		return delegate.getPreferenceStore();
	}
// ...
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
// ...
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
// ...
	@Override
	public final ShareManager getShareManager() {
		return delegate.getShareManager();
	}

	@Override
	public final AccessManager getAccessManager() {
		return delegate.getAccessManager();
	}

// ---- ShareTextViewModel.java: SavedStateHandle's internals, and the methods of another AppComponent dialect
import androidx.lifecycle.f1_2;
import androidx.lifecycle.z0_2;
// ...
import app.contacts.sync.SyncStatus;
// ...
import billing.PreferencesNavigator;
// ...
import app.analytics.Analytics;
// ...
import app.scope.AppScope;
// ...
import ads.consent.ConsentListener;
// ...
import app.state.PermissionsState;
// ...
import app.sync.SyncScheduler;
// ...
public final class ShareTextViewModel extends f1_2 implements AppComponent {
// ...
    public ShareTextViewModel(Application application, Set dataIds, z0_2 savedState) {
// ...
        RequestTimeout timeout = instance.getPurchases();
// ...
        TypedValue typedValue = ContextUtils.TYPED_VALUE;
// ...
        String key = z8.r_2.a(ShareTextModel.class).b();
// ...
        BaseBundle bundle = (Bundle) savedState.b(key);
// ...
        ShareTextModel shareTextModel = new ShareTextModel(dataIds, com.bumptech.glide.c_2.K(this), instance.getExporter(), instance.getSettings(), restored);
// ...
        savedState.b.put(key, provider);
// ...
    @Override
    public final AppScope getAppScope() {
        return this.component.getAppScope();
    }

    @Override
    public final ContactsSettings getSettings() {
        return this.component.getSettings();
    }
// ...
    @Override
    public final PreferenceStore getPreferenceStore() {
        return this.component.getBilling();
    }
// ...
    @Override
    public final SyncStatus getStore2() {
        return this.component.getStore2();
    }

    @Override
    public final Analytics getAnalytics() {
        return this.component.getAnalytics();
    }

    @Override
    public final PermissionsAware getContactsRepository() {
        return this.component.getContactsRepository();
    }

    @Override
    public final LabelProvider getExporter() {
        return this.component.getExporter();
    }

    @Override
    public final RequestTimeout getPurchases() {
        return this.component.getPurchases();
    }

    @Override
    public final PreferencesNavigator getPreferencesNavigator() {
        return this.component.getPreferencesNavigator();
    }

    @Override
    public final SyncScheduler getSyncScheduler() {
        return this.component.getSyncScheduler();
    }

    @Override
    public final ConsentListener getConsentListener() {
        return this.component.getConsentListener();
    }

    @Override
    public final PreferenceStore getBilling() {
        return this.component.getBilling();
    }

    @Override
    public final PermissionsState getPermissionsState() {
        return this.component.getPermissionsState();
    }

// ---- ShareTextBuilder.java: the collection and sequence operations R8 inlined (ListBuilder, flatMap/any iteration, toSet, lastIndex, string concatenation), Result internals, and another contacts-model dialect
import ui.tree.c1_2;
// ...
import app.contacts.sync.ContactField;
// ...
import app.contacts.util.ContactFilters;
// ...
import app.permission.ResourceLabelProvider;
// ...
public final class ShareTextBuilder extends t8.i_2 implements y8.q_2 {
// ...
    public o8.e_2 result;
// ...
    public ShareTextBuilder(Set set, ShareTextModel shareTextModel, LabelProvider labelProvider, r8.e_2 continuation) {
// ...
    public final Object j(Object obj, Object obj2, Object obj3) {
        Object value = ((o8.e_2) obj).v;
// ...
        r8.e_2 continuation = (r8.e_2) obj3;
// ...
        shareTextBuilder.result = new o8.e_2(value);
// ...
        return shareTextBuilder.n(o8.h_2.a);
// ...
        Object value = this.result.v;
// ...
        Throwable failure = o8.e_2.a(value);
// ...
            ArrayList contacts = ContactFilters.filterByIds((List) value, this.$dataIds);
            q8.b_2 listBuilder = new q8.b_2();
// ...
            c1_2 contactsIterable = new c1_2(1, contacts);
            g9.n_2 sequenceDefaults = g9.n_2.D;
            g9.f_2 fields = new g9.f_2(contactsIterable);
// ...
            g9.e_2 iterator = new g9.e_2(fields);
            while (iterator.a()) {
                if (!((ContactField) iterator.next() instanceof StructuredName)) {
// ...
            g9.e_2 iterator2 = new g9.e_2(fields);
            while (iterator2.a()) {
                if ((ContactField) iterator2.next() instanceof LabeledContactField) {
// ...
            q8.b_2 allOptions = i5.a_2.c(listBuilder);
// ...
            Set activeOption = p8.k_2.j0(allOptions);
// ...
            activeOption.retainAll((Collection) (!(selectedIterable instanceof Collection) ? p8.k_2.h0(selectedIterable) : selectedIterable));
// ...
                    ContactField name = contact.name;
// ...
                        nameData = name.getData();
// ...
                        if (!h9.n_2.a0(nameData)) {
// ...
                            displayName = ((ResourceLabelProvider) strings).getString(R.string.no_name);
// ...
                        displayName = ((ResourceLabelProvider) strings).getString(R.string.no_name);
// ...
                for (ContactField field : (List<ContactField>) contact.getFields()) {
// ...
                        String dataType = (String) dataTypeMapper.q(field);
                        String data = field.getData();
// ...
                            String label = (String) labelMapper.q(field);
// ...
                            line = f2.v_2.x(prefix, data, suffix);
// ...
                            line = f2.v_2.l(suffix, data);
// ...
                if (activeOption.contains(ShareOption.Separator) && out.length() > start && index < i5.a_2.o(contacts)) {
// ...
            int size = g9.l_2.V(allOptions);
// ...
                q8.a_2 iterator3 = (q8.a_2) optionsIterator;
// ...
        ResourceLabelProvider permissions = (ResourceLabelProvider) strings;
        String message = permissions.getString(R.string.required_perms) + ": " + permissions.getContactsPermissionLabel();
        p8.m_2 emptyList = p8.m_2.v;

// ---- ShareTextModel.java: the flow operators (combine, filterNotNull, stateIn, WhileSubscribed) and Duration internals
import flow.a1_2;
import flow.e1_2;
import flow.o1_2;
import flow.r1_2;
import flow.w0_2;
// ...
import r5.l7_2;
// ...
    public final r1_2 state;
    public final o8.g_2 lock;
    public final a1_2 shared;
// ...
    public ShareTextModel(Set dataIds, j9.y_2 appScope, LabelProvider strings, ContactsSettings repo, ShareTextSavedState savedState) {
// ...
            defaultOptions = p8.k_2.k0(ShareOption.DEFAULT);
// ...
        this.state = e1_2.b(defaultOptions);
        this.lock = new o8.g_2();
        w0_2 flow = t2.a_2.p(t2.a_2.m(((ContactsRepository) repo).loadContacts()), this.state, new ShareTextBuilder(dataIds, this, strings, null));
        int durationField = i9.a_2.x;
// ...
        long stopTimeout = l7_2.G(5, i9.c_2.MINUTES);
        long replayExpiration = i9.a_2.v;
        this.shared = t2.a_2.z(flow, appScope, new o1_2(i9.a_2.b(stopTimeout), i9.a_2.b(replayExpiration)), null);

// ---- ShareTextView.java: FastScrollerBuilder's build() inlined, and the adapter-delegates and back-arrow lambdas under R8 names
import p5.c0_2;
// ...
import app.adapter.SettingsAdapterConfig;
import app.adapter.ValueComparator;
// ...
        ((Toolbar) materialToolbar).setNavigationOnClickListener(new com.google.android.material.datepicker.l_2(5, materialToolbar));
// ...
        ShareTextAdapter shareTextAdapter = new ShareTextAdapter(new SettingsAdapterConfig(new ChangeNotifier(1, ShareTextMapper.ITEM_GETTER), ValueComparator.INSTANCE, ShareTextFactories.PAYLOAD), new k8.a_2[]{new l8.c_2(R.layout.item_text_option, new ShareTextItemPredicate(3), new ShareTextInitializers(2, new ShareTextInitializers(0, presenter)), ShareTextFactories.INFLATE)});
// ...
        androidx.recyclerview.widget.a_2 layoutManager;
// ...
            layoutManager = new LinearLayoutManager(0);
// ...
            i5.a_2.m(R.drawable.afs_track, R.attr.colorControlNormal, context);
            i5.a_2.m(R.drawable.afs_thumb, R.attr.colorControlActivated, context);
            r9.g_2 popupStyle = r9.h_2.a;
            Drawable trackDrawable = c0_2.d(BindingUtils.contextOf(binding2), R.drawable.empty);
// ...
            Drawable thumbDrawable = c0_2.d(BindingUtils.contextOf(binding2), R.drawable.fastscroll_thumb_selector);
// ...
            r9.e_2 viewHelper = fastScrollScrollView.getViewHelper();
            new r9.f_2(fastScrollScrollView, viewHelper, padding, trackDrawable, thumbDrawable, popupStyle, animator);
