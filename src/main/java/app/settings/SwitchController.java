package app.settings;

import app.common.ActionAdapter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SwitchController {
    public boolean checked;
    public final ActionAdapter action;
    public final Integer key;
    public final CoroutineScope scope;

    /**
     * num may be null. In that case dispatchCheck never starts a coroutine.
     */
    public SwitchController(Integer num, kotlin.jvm.functions.Function0 action) {
        this.key = num;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.action = new ActionAdapter(this, 5, action);
    }

    public final void dispatchCheck() {
        Integer num = this.key;
        // A null key makes dispatchCheck do nothing. Only keyed controllers launch
        // DispatchCoroutine.
        if (num != null) {
            num.intValue();
            DispatchCoroutine coroutine = new DispatchCoroutine(this, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        }
    }
}
