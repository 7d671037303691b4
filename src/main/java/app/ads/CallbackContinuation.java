/*
 * Saves the value delivered on resume in data and sets the sign bit of label. It then re-enters
 * the callback's a method with a null first argument and this continuation.
 */
package app.ads;

import flow.n0_2;
import coroutine.context.e_2;
import t8.c_2;

public final class CallbackContinuation extends c_2 {
    public final n0_2 callback;
    public Object data;
    public int label;

    public CallbackContinuation(n0_2 suspendCallback, e_2 continuation) {
        super(continuation);
        this.callback = suspendCallback;
    }

    @Override
    public final Object n(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.callback.a(null, this);
    }
}
