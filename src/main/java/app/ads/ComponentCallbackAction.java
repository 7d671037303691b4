package app.ads;

import android.content.ComponentCallbacks;
import ads.consent.ConsentHelper;
import ads.consent.ConsentRefreshIfReady;
import ads.consent.PreferencesHost;
import app.settings.SettingsFragment;
import app.ui.util.ViewUtils;

/**
 * kind 0 refreshes consent, and any other value opens the settings screen.
 */
public final class ComponentCallbackAction extends z8.h_2 implements y8.a_2 {
    public final int kind;
    public final ComponentCallbacks callbacks;

    public ComponentCallbackAction(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.kind = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object b() {
        o8.h_2 unit = o8.h_2.a;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.kind) {
            case 0: {
                // callbacks must be a PreferencesHost whose banner view model is a ConsentHelper,
                // or the casts throw.
                ConsentHelper helper = (ConsentHelper) ((PreferencesHost) this.callbacks).getBannerViewModel();
                // The refresh is launched in the helper's own scope.
                com.bumptech.glide.c_2.M(helper.scope, null, null, new ConsentRefreshIfReady(helper, null), 3);
                break;
            }
            default:
                // The settings fragment is added only when it is not already present.
                ViewUtils.addFragmentIfAbsent(this.callbacks, new SettingsFragment(), true, 4);
                break;
        }
    }
}
