/*
 * Saved state of ViewUtils.awaitAndFlush while it is suspended. On resume it stores the result,
 * sets the sign bit of resultLabel, and calls awaitAndFlush again with null, 0 and null plus this
 * object.
 */
package app.support.ui;

import continuations.Resumable;
import coroutines.ContinuationBase;
import app.ui.util.ViewUtils;

/**
 * Suspension state of {@link ViewUtils#awaitAndFlush}.
 */
public final class SnackbarSuspendContinuation extends ContinuationBase {
    public int resultLabel;
    public ObserverGroup subscriber;
    public Object result;

    public SnackbarSuspendContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return ViewUtils.awaitAndFlush(null, 0L, null, this);
    }
}
