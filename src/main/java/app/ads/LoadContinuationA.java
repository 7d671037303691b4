/*
 * Carries the mutex, gate and label of a suspended cacheAd call. n records the resumed value, sets
 * label's sign bit and calls cacheAd again on owner with both int arguments zero and this object.
 */
package app.ads;

import q9.a_2;
import coroutine.context.e_2;
import t8.c_2;

// Suspension state of FullscreenAdGate.cacheAd.
public final class LoadContinuationA extends c_2 {
    public a_2 mutex;
    public final FullscreenAdGate owner;
    public int label;
    public FullscreenAdGate gate;
    public Object result;

    public LoadContinuationA(FullscreenAdGate gate, e_2 continuation) {
        super(continuation);
        this.owner = gate;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cacheAd(0, 0, this);
    }
}
