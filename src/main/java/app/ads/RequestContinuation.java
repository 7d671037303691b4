/*
 * Holds the owner and two f_2 values of a suspended createAdRequest call. n saves the resumed
 * value, sets label's sign bit and calls createAdRequest again on manager, passing only this
 * object.
 */
package app.ads;

import f4.f_2;
import coroutine.context.e_2;
import t8.c_2;

// Suspension state of AdManager.createAdRequest.
public final class RequestContinuation extends c_2 {
    public final AdManager manager;
    public AdManager owner;
    public f_2 requestA;
    public f_2 requestB;
    public int label;
    public Object result;

    public RequestContinuation(AdManager adManager, e_2 continuation) {
        super(continuation);
        this.manager = adManager;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.createAdRequest(this);
    }
}
