package app.contacts2;

/*
 * Out of the build: library internals that R8 inlined into the contacts screen's files, and the
 * methods and calls of another version's dialect that nothing in the build calls, moved here as
 * they stood in the first commit. The build calls the library (and the app graph's getters)
 * instead. Each section names the file and what replaces the block there.
 */
final class ContactsOutOfBuild {
    // ContactsFragment.U: the view binding's bind() as R8 inlined it (now FragmentContactsBinding.bind(view)); X = mCalled, set by super.onActivityCreated
        X = true;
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
                                                                                // follow the FragmentContactsBinding constructor order:
                                                                                // root, then the eighteen views.
                                                                                final FragmentContactsBinding binding = new FragmentContactsBinding((ConstraintLayout) view, contactsAppBar, contactsDim, contactsEv, contactsFastScroller, contactsFastScrollerContainer, contactsNoPerms, contactsNoPermsAllow, contactsPb, contactsPermName, contactsRv, contactsSearchClear, contactsSearchContainer, contactsSearchInput, contactsShareAsCsvBtn, contactsShareAsTextBtn, contactsShareAsVcfBtn, contactsShareBtn, contactsToolbar);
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

    // ContactsFragment.U: launch$default in its merged form (now BuildersKt.launch with the collectors)
                                                                                com.bumptech.glide.c_2.M(
                                                                                        p5.z_2.k(uiStateOwner),
                                                                                        null,
                                                                                        null,
                                                                                        new UiStateCollector(uiState, uiStateOwner, androidx.lifecycle.q_2.STARTED, null, controller),
                                                                                        3
                                                                                com.bumptech.glide.c_2.M(
                                                                                        p5.z_2.k(toolbarStateOwner),
                                                                                        null,
                                                                                        null,
                                                                                        new ToolbarStateCollector(toolbarState, toolbarStateOwner, androidx.lifecycle.q_2.STARTED, null, controller),
                                                                                        3

    // ContactsFragment.2 (ContactsScreenBinder): registerAdapterDataObserver inlined, a TypedValue static read, the anonymous layout manager's class name (now ContactsLayoutManager), setMaxRecycledViews(0, 50) inlined, FastScroller.attachRecyclerView inlined, FragmentViewLifecycleOwner.initialize(), and the item animator and menu observer that stay out of the build
import kotlin.text.StringsKt;
import ru.dravalia.sharecontacts.screen.contacts.ContactsView$1$2$2;
            adapter.a.registerObserver(contactsScrollObserver);
            adapter1.a.registerObserver(contactsScrollObserver1);
        TypedValue typedValue = ea.e_2.a;
        selectContactsRv.setItemAnimator(new ContactsChangeAnimator(0));
        ContactsView$1$2$2 selectContactsLlm = new ContactsView$1$2$2(binding);
        s1.g1_2 recycledViewPool = new s1.g1_2();
        s1.f1_2 scrapData = recycledViewPool.a(0);
        scrapData.b = 50;
        ArrayList scrapHeap = scrapData.a;
        // Removes from the end until at most 50 views remain, matching the limit just set.
        while (scrapHeap.size() > 50) {
            scrapHeap.remove(scrapHeap.size() - 1);
        }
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
        owner.c();
        owner.y.a(new MenuDismissObserver(binding));

    // ContactItemBinder: RequestManager.load(), RequestBuilder.placeholder/transition/transform and into(ImageView) as R8 inlined them (now the Glide calls), and notifyItemRangeRemoved inlined
        com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) new com.bumptech.glide.m_2(glide.v, glide, Drawable.class, glide.w)
                .E(photoUri).p(placeholder);
        g3.c_2 transitionOptions = new g3.c_2();
        transitionOptions.v = new n3.a_2(300, false);
        l3.a_2 withTransition = request.F(transitionOptions);
        f3.n_2 defaultStrategy = f3.o_2.a;
        com.bumptech.glide.m_2 avatarRequest = (com.bumptech.glide.m_2) withTransition.v(new f3.j_2());
        p3.o_2.a();
        ImageView avatarView = views.f;
        com.bumptech.glide.c_2.n(avatarView);
        // Pick a scale transformation matching the ImageView's scale type
        l3.a_2 options;
        if (!l3.a_2.m(avatarRequest.v, 2048) && avatarRequest.I && avatarView.getScaleType() != null) {
            switch (avatarView.getScaleType()) {
                case CENTER_CROP:
                    options = avatarRequest.clone().n(f3.o_2.c, new f3.h_2());
                    break;
                case CENTER_INSIDE:
                    options = avatarRequest.clone().n(f3.o_2.b, new f3.i_2());
                    options.T = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = avatarRequest.clone().n(f3.o_2.a, new f3.v_2());
                    options.T = true;
                    break;
                case FIT_XY:
                    options = avatarRequest.clone().n(f3.o_2.b, new f3.i_2());
                    options.T = true;
                    break;
                default:
                    options = avatarRequest;
                    break;
            }
        } else {
            options = avatarRequest;
        }
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = avatarRequest.X;
        m3.b_2 target;
        // The target mode follows the transcode class: Bitmap uses mode 0, any Drawable type uses
        // mode 1, and anything else is rejected.
        if (bitmapClass.equals(transcodeClass)) {
            target = new m3.b_2(avatarView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new m3.b_2(avatarView, 1);
        }
        avatarRequest.D(target, options);
                listState.a.e(0, itemCount);

    // ContactsAdapter: setMaxRecycledViews(0, 50) inlined
      f1_2 scrapData = pool.a(0);
      // View type 0 may hold at most 50 recycled entries. The loop below drops entries from the
      // end until the held list fits that limit.
      scrapData.b = 50;
      ArrayList scrap = scrapData.a;
      while(scrap.size() > 50) {
         scrap.remove(scrap.size() - 1);
      }

    // ContactsDependencies: the forwarders and imports of another AppComponent dialect (now the FragmentComponent getters)
import app.ads.AdsManager;
import app.analytics.Analytics;
import app.billing.BillingManager;
import app.data.ContactsRepository;
import app.data.GroupsRepository;
import app.navigation.Navigator;
import app.permissions.PermissionManager;
import app.premium.PremiumManager;
import app.rating.RatingManager;
import app.settings.Settings;
import app.share.ExportWriter;
import app.share.ShareFormatter;
import app.share.ShareLauncher;
import app.theme.ThemeController;
    public final Settings settings() {
        return this.delegate.settings();
    public final ContactsRepository contactsRepository() {
        return this.delegate.contactsRepository();
    public final ThemeController themeController() {
        return this.delegate.themeController();
    public final ShareFormatter formatter() {
        return this.delegate.shareFormatter();
    public final GroupsRepository groupsRepository() {
        return this.delegate.groupsRepository();
    public final PermissionManager permissionManager() {
        return this.delegate.permissionManager();
    public final AdsManager adsManager() {
        return this.delegate.adsManager();
    public final Analytics analytics() {
        return this.delegate.analytics();
    public final com.bumptech.glide.o_2 requestManager() {
        return this.delegate.requestManager();
    public final ShareLauncher shareLauncher() {
        return this.delegate.shareLauncher();
    public final BillingManager billingManager() {
        return this.delegate.billingManager();
    public final RatingManager ratingManager() {
        return this.delegate.ratingManager();
    public final Navigator navigator() {
        return this.delegate.navigator();
    public final ShareFormatter shareFormatter() {
        return this.delegate.shareFormatter();
    public final ExportWriter exportWriter() {
        return this.delegate.exportWriter();
    public final PremiumManager premiumManager() {
        return this.delegate.premiumManager();

    // ContactsViewModel: the forwarders of the obfuscated AppComponent dialect (now the AppComponent getters)
    public final la.f_2 a() {
        return this.appComponent.a();
    public final t9.l_2 b() {
        return this.appComponent.b();
    public final ka.c_2 c() {
        return this.appComponent.c();
    public final v9.c_2 d() {
        return this.appComponent.q();
    public final t9.o_2 f() {
        return this.appComponent.f();
    public final ia.k_2 g() {
        return this.appComponent.g();
    public final fa.a_2 i() {
        return this.appComponent.i();
    public final x9.a_2 j() {
        return this.appComponent.j();
    public final v9.a_2 m() {
        return this.appComponent.m();
    public final ga.j0_2 n() {
        return this.appComponent.n();
    public final ma.k_2 o() {
        return this.appComponent.o();
    public final da.c_2 p() {
        return this.appComponent.p();
    public final v9.c_2 q() {
        return this.appComponent.q();
    public final ha.f_2 v() {
        return this.appComponent.v();

    // ContactsStateHolder: $default calls and flow operator internals (now Channel, receiveAsFlow, onEach, combine, WhileSubscribed)
import r5.l7_2;
        this.queryTrigger = c7.b_2.a(0, false, 31);
        this.selectionTrigger = c7.b_2.a(0, false, 31);
        this.refreshTrigger = c7.b_2.a(0, false, 31);
        this.eventChannel = i5.a_2.a(10, null, 6);
                new m9.d_2(this.eventChannel, false),
                new m9.y_2(eventFlow, action, 1),
                new m9.v0_2(sources, 0, combineFunction),
                t2.a_2.b(l7_2.G(5, minutes)),
                t2.a_2.b(l7_2.G(5, minutes)),

    // SearchQuery: asSequence and appendElement inlined, an R8 outline of StringBuilder appends
            g9.i_2 sequence = input.length() == 0 ? g9.b_2.a : new q0.c1_2(4, input);
                StringsKt.appendElement(builder, element, transform);
        return f2.v_2.o(
                new StringBuilder("SearchQuery(trimmedNonEmptyInput="), this.trimmedNonEmptyInput, ')');

    // LambdaFactory kinds 3 and 4: MatchResult.range inlined (now getRange())
                Matcher matcher = it.a;
                int start = matcher.start();
                int end = matcher.end();
                p4 = end <= Integer.MIN_VALUE ? e9.d_2.y : new e9.d_2(start, end - 1, 1);
                Matcher matcher = it.a;
                int start = matcher.start();
                int end = matcher.end();
                p4 = end <= Integer.MIN_VALUE ? e9.d_2.y : new e9.d_2(start, end - 1, 1);

    // ContactActionHandler: a TypedValue static read
import app.util.ResourceUtils;
                TypedValue typedValue = ResourceUtils.typedValue;

    // MenuClickListener: the router dialect of the settings item (now Router.openSettings()) and a Java facade import
import app.launch.Launcher
import app.router.ContactsRouter
import app.ui.RouterCallback
import app.ui.util.ViewUtils
                val contactsRouter = router as ContactsRouter
                ViewUtils.observe(
                    Launcher.from(contactsRouter).launch(contactsRouter.config.key),
                    RouterCallback(8, contactsRouter)
                )

    // ContactIdsCoroutine: the MainScreen/scope dialect (now Router.openContactData on the collector's own coroutine)
import app.common.ScopeUtils
import app.main.MainScreen
import app.ui.util.ViewUtils
        val host = router as MainScreen
        ViewUtils.launchIn(ScopeUtils.scopeOf(host) + host.component.dispatcher) {

    // ContactItemInitializer: the row animation helpers (the change animator stays out of the build) and a Java facade import
import app.ui.util.ViewUtils
            contactDataRv.itemAnimator = ContactsChangeAnimator(1)
            val components = ContactsComponents(
                whiteToBg = state,
                itemHelper = dataAnimHelper,
                getDoneValue = doneAnimHelper,
                getBgValue = bgAnimHelper,
                highlightHelper = SearchViewAction(0, binding),
                setDoneValue = PlayTimeSetter(contactCbCheck.drawable as SeekableAnimatedVectorDrawable, 2),
                setBgValue = PlayTimeSetter(contactCbBg.drawable as SeekableAnimatedVectorDrawable, 1),
                getStateValue = StateValueSupplier(l)
            )
            // Storing the components directly on the view tag
            holder.itemView.setTag(R.id.tag_vh_anim_helper, components)

    // DataItemBinder: the data row animation helpers (the change animator stays out of the build) and a Java facade import
import app.ui.util.ViewUtils
                            val resetter = AnimationResetter(drawable, 0)
                            // The tagged callbacks and the bind action share one setter and
                            // drawable, so both drive the same animation.
                            root.setTag(R.id.tag_vh_anim_helper, ContactCallbacks(resetter, setter))

    // ContactsFragment.2 and ToolbarRenderer: FloatingActionButton.show()/hide() inlined down to their internal calls (now show()/hide())
            PhotoEditFab.g(true);
            PhoneEditFab.g(true);
            StarEditFab.g(true);
            PhotoEditFab.d(true);
            PhoneEditFab.d(true);
            StarEditFab.d(true);
            fab.g(true);
            fab.d(true);

    // ContactsViewBinder: AccessibilityNodeInfoCompat.unwrap() inlined to its field
                AccessibilityNodeInfo nodeInfo = info.a;
                AccessibilityNodeInfo nodeInfo = info.a;

    // ContactsAdapter: ElevationOverlayProvider's surface colour read from its field (now getThemeSurfaceColor())
      this.expandedColor = blender.a(blender.d, 1.0F);

    // ContactActionHandler (two), ShowOnlySelectedListener, DimBackPressedCallback: reads of another version's
    // ContactsFragment.initFlag, discarded (ContactsFragment has no such field)
                int initFlag = ContactsFragment.initFlag;
                int initFlag = ContactsFragment.initFlag;
        int initFlag = ContactsFragment.initFlag;
            int initFlag = ContactsFragment.initFlag;
}
