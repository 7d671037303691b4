/*
 * Keeps the attempt, retries and step counters of a suspended loadAdsWithRetry call so they
 * persist across suspension. n stores the resumed value, flags label's sign bit and re-enters
 * loadAdsWithRetry on owner with this object.
 */
package app.ads;

import coroutine.context.e_2;
import t8.c_2;

// Suspension state of FullscreenAdGate.loadAdsWithRetry.
public final class LoadContinuationB extends c_2 {
    public int attempt;
    public FullscreenAdGate gate;
    public int label;
    public final FullscreenAdGate owner;
    public Object result;
    public int retries;
    public int step;

    public LoadContinuationB(FullscreenAdGate gate, e_2 continuation) {
        super(continuation);
        this.owner = gate;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdsWithRetry(0, 0, this);
    }
}
