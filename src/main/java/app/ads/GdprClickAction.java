/*
 * Handles the GDPR row's click by reaching the consent helper through the host and starting a
 * consent refresh in the helper's scope.
 */
package app.ads;

import android.content.ComponentCallbacks;
import ads.consent.ConsentHelper;
import ads.consent.ConsentRefreshIfReady;
import ads.consent.ConsentListenerHost;

/**
 * kind 0 refreshes consent; no other kind is built.
 */
public final class GdprClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ComponentCallbacks host;

    public GdprClickAction(ComponentCallbacks host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches call runAction, so this switch does not change the outcome; runAction is
        // where the kind matters.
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
        // Any kind other than 0 matches no case, so the click does nothing.
        switch (this.kind) {
            case 0: {
                // host must be a ConsentListenerHost whose consent listener is a ConsentHelper,
                // or the casts throw.
                ConsentHelper helper = (ConsentHelper) ((ConsentListenerHost) this.host).consentListener();
                // The refresh is launched in the helper's own scope.
                kotlinx.coroutines.BuildersKt.launch(helper.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsentRefreshIfReady(helper));
                // An empty context and the default start make this the same as a plain launch in
                // that scope.
                break;
            }
        }
    }
}
