/*
 * Holds the mutex, owner, activity, saved int and label of a suspended
 * FullscreenAdGate.showAdIfReady call. On resume, n stores the delivered value in result, sets the
 * sign bit of label and calls showAdIfReady again on manager, passing this object so the call
 * picks up these saved fields.
 */
package app.ads;

import android.app.Activity;
import q9.a_2;
import coroutine.context.e_2;
import t8.c_2;

// Suspension state of FullscreenAdGate.showAdIfReady.
public final class ActivityContinuation extends c_2 {
    public a_2 mutex;
    public int savedInt;
    public int label;
    public final FullscreenAdGate manager;
    public FullscreenAdGate owner;
    public Activity activity;
    public Object result;

    public ActivityContinuation(FullscreenAdGate fullscreenAdGate, e_2 continuation) {
        super(continuation);
        this.manager = fullscreenAdGate;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.showAdIfReady((Activity) null, 0, this);
    }
}
