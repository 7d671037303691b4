/*
 * Continuation that stores its resume result, sets the top bit of label, and calls back into the
 * collector's emit with a null value and itself.
 */
package settings;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;

import flow.FlowCollector;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final FlowCollector flow;

    public SuspendContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE marks the label as resumed while keeping its lower bits
        // unchanged.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
