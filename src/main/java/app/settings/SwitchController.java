package app.settings;

import app.common.ActionAdapter;

public final class SwitchController {
    public boolean checked;
    public final ActionAdapter action;
    public final Integer key;
    public final o9.e_2 scope;

    /**
     * num may be null. In that case dispatchCheck never starts a coroutine.
     */
    public SwitchController(Integer num, y8.a_2 action) {
        this.key = num;
        p9.e_2 dispatcher = j9.i0_2.a;
        this.scope = h6.c_2.a(o9.q_2.a);
        this.action = new ActionAdapter(this, 5, action);
    }

    public final void dispatchCheck() {
        Integer num = this.key;
        // A null key makes dispatchCheck do nothing. Only keyed controllers launch
        // DispatchCoroutine.
        if (num != null) {
            num.intValue();
            DispatchCoroutine coroutine = new DispatchCoroutine(this, null);
            com.bumptech.glide.c_2.M(this.scope, null, null, coroutine, 3);
        }
    }
}
