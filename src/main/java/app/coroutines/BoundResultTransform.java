/*
 * Binds a continuation to a coroutine context through ContextContinuation. Its transform passes
 * each result to Intrinsics.P and then returns that same object.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import continuations.ContextContinuation;

import coroutine.context.Continuation;
import coroutines.CoroutineContext;

public final class BoundResultTransform extends ContextContinuation {
    @Override
    public final Object transform(Object result) {
        Intrinsics.P(result);
        return result;
    }

    public BoundResultTransform(Continuation uCont, CoroutineContext coroutineContext) {
        super(uCont, coroutineContext);
    }
}
