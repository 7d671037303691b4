package app.contacts2;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AdsManager;
import app.analytics.Analytics;
import app.billing.BillingManager;
import app.data.ContactsRepository;
import app.data.GroupsRepository;
import app.di.AppComponent;
import app.navigation.Navigator;
import app.permissions.PermissionManager;
import app.premium.PremiumManager;
import app.rating.RatingManager;
import app.settings.Settings;
import app.share.ExportWriter;
import app.share.ShareFormatter;
import app.share.ShareLauncher;
import app.theme.ThemeController;

/**
 * Fragment-level component. It exposes this screen's view model and forwards every AppComponent
 * member unchanged to the app-level delegate.
 */
public final class ContactsDependencies implements AppComponent {

    public final ContactsSearchViewModel viewModel;
    public final AppComponent delegate;

    public ContactsDependencies(ContactsFragment fragment) {
        h6.c_2.p(fragment, "fragment");
        // Every forwarding method below depends on this delegate, so it is set before the view
        // model is built.
        this.delegate = AppComponent.Companion.from(fragment);
        ArrayList arrayList = new ArrayList<>();
        // kind 5 reaches LambdaFactory's default branch, which builds a ContactsViewModel from the
        // Application in the creation extras.
        LambdaFactory initializer = new LambdaFactory(5);
        z8.d_2 clazz = z8.r_2.a(ContactsViewModel.class);
        // Only one initializer is registered, for ContactsViewModel. Asking this factory for any
        // other class has no matching initializer.
        arrayList.add(new i1.g_2(t2.a_2.s(clazz), initializer));
        i1.g_2[] initializers = (i1.g_2[]) arrayList.toArray(new i1.g_2[0]);
        i1.d_2 factory = new i1.d_2(Arrays.copyOf(initializers, initializers.length));
        // The exposed field is the contactsState member of ContactsViewModel, not the
        // ContactsViewModel itself.
        this.viewModel = ((ContactsViewModel) new g.c_2(fragment, factory).p(ContactsViewModel.class)).contactsState;
    }

    @Override
    public final Settings settings() {
        return this.delegate.settings();
    }

    @Override
    public final ContactsRepository contactsRepository() {
        return this.delegate.contactsRepository();
    }

    @Override
    public final ThemeController themeController() {
        return this.delegate.themeController();
    }

    /**
     * formatter() and shareFormatter() both return delegate.shareFormatter(), so the two always
     * give the same object.
     */
    @Override
    public final ShareFormatter formatter() {
        return this.delegate.shareFormatter();
    }

    @Override
    public final GroupsRepository groupsRepository() {
        return this.delegate.groupsRepository();
    }

    @Override
    public final PermissionManager permissionManager() {
        return this.delegate.permissionManager();
    }

    @Override
    public final AdsManager adsManager() {
        return this.delegate.adsManager();
    }

    @Override
    public final Analytics analytics() {
        return this.delegate.analytics();
    }

    @Override
    public final com.bumptech.glide.o_2 requestManager() {
        return this.delegate.requestManager();
    }

    @Override
    public final ShareLauncher shareLauncher() {
        return this.delegate.shareLauncher();
    }

    @Override
    public final BillingManager billingManager() {
        return this.delegate.billingManager();
    }

    @Override
    public final RatingManager ratingManager() {
        return this.delegate.ratingManager();
    }

    @Override
    public final Navigator navigator() {
        return this.delegate.navigator();
    }

    @Override
    public final ShareFormatter shareFormatter() {
        return this.delegate.shareFormatter();
    }

    @Override
    public final ExportWriter exportWriter() {
        return this.delegate.exportWriter();
    }

    @Override
    public final PremiumManager premiumManager() {
        return this.delegate.premiumManager();
    }
}
