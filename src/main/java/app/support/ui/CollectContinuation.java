/*
 * Holds the saved locals of SerialExecutor.execute while it is suspended. It resumes that call by
 * storing the result in fn, setting the sign bit of isCollected and calling execute again with
 * null and this object.
 */
package app.support.ui;

import continuations.Resumable;
import coroutines.ContinuationBase;
import kotlin.jvm.functions.Function2;
import locks.SuspendLock;

/**
 * Suspension state of {@link SerialExecutor#execute}.
 */
public final class CollectContinuation extends ContinuationBase {
    public SuspendLock lock;
    public Object error;
    public Object fn;
    public int isCollected;
    public SerialExecutor collector;
    public Function2 block;
    public final SerialExecutor delegate;

    public CollectContinuation(SerialExecutor executor, Resumable continuation) {
        super(continuation);
        this.delegate = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fn = obj;
        this.isCollected |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
