/*
 * Holds a switch row's checked flag and an action adapter. When a debounce delay is set,
 * dispatchCheck launches a DispatchCoroutine on a main-dispatcher coroutine scope.
 * SwitchCheckListener reads checked to skip its work and calls dispatchCheck before the item
 * callback.
 */
package app.settings;

import app.common.ActionAdapter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SwitchController {
    public boolean checked;
    public final ActionAdapter action;
    public final Integer debounceMillis;
    public final CoroutineScope scope;

    /**
     * debounceMillis may be null. In that case dispatchCheck never starts a coroutine.
     */
    public SwitchController(Integer debounceMillis, kotlin.jvm.functions.Function0 action) {
        this.debounceMillis = debounceMillis;
        // Each controller owns one scope bound to the main dispatcher, so launched coroutines run
        // on the UI thread.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.action = new ActionAdapter(this, 5, action);
    }

    public final void dispatchCheck() {
        Integer millis = this.debounceMillis;
        // A null delay makes dispatchCheck do nothing. Only timed controllers launch
        // DispatchCoroutine.
        if (millis != null) {
            millis.intValue();
            DispatchCoroutine coroutine = new DispatchCoroutine(this, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        }
    }
}
