package app.ads;

import android.content.ComponentCallbacks;
import ads.consent.ConsentHelper;
import ads.consent.ConsentRefreshIfReady;
import ads.consent.PreferencesHost;

/**
 * kind 0 refreshes consent; no other kind is built.
 */
public final class ComponentCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ComponentCallbacks callbacks;

    public ComponentCallbackAction(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.kind = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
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
                // callbacks must be a PreferencesHost whose consent listener is a ConsentHelper,
                // or the casts throw.
                ConsentHelper helper = (ConsentHelper) ((PreferencesHost) this.callbacks).dialogManager();
                // The refresh is launched in the helper's own scope.
                kotlinx.coroutines.BuildersKt.launch(helper.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsentRefreshIfReady(helper));
                break;
            }
        }
    }
}
