/*
 * Does the same pass-through transform as the context-bound variant. It is built over
 * ContinuationBase from the continuation alone, with no coroutine context.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import continuations.ContinuationBase;

import coroutine.context.Continuation;

public final class ResultTransform extends ContinuationBase {
    @Override
    public final Object transform(Object result) {
        Intrinsics.P(result);
        return result;
    }

    public ResultTransform(Continuation uCont) {
        super(uCont);
    }
}
