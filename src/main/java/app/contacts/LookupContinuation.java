/*
 * Continuation for a suspended ResultFilter.emit call. On resume it stores the result, sets the
 * sign bit of label, and re-enters emit with itself.
 */
package app.contacts;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultFilter filter;

    public LookupContinuation(ResultFilter resultFilter, Continuation continuation) {
        super(continuation);
        this.filter = resultFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.filter.emit(null, this);
    }
}
