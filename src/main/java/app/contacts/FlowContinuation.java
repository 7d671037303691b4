/*
 * Continuation for a suspended FlowStage.process call. On resume it stores the result, marks the
 * label, and calls process again with itself as the continuation.
 */
package app.contacts;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;
import flow.FlowCollector;
import flow.FlowStage;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public int label;
    public final FlowStage stage;

    public FlowContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.stage = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.stage.process(null, this);
    }
}
