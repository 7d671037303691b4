package app.ads;

import q9.d_2;
import coroutine.context.e_2;
import t8.c_2;

// Suspension state of AdStartup.initialize.
public final class InitContinuation extends c_2 {
    public int label;
    public Object result;
    public Object savedObject;
    public d_2 lock;

    public InitContinuation(e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so initialize continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return AdStartup.initialize(null, this);
    }
}
