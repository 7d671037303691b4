package settings;

import app.adapter.ListItemAdapter;

import coroutine.context.Continuation;
import coroutine.impl.SuspendLambda;

import core.Unit;

import functions.BinaryFunction;

import runtime.Intrinsics;

import java.util.List;

/**
 * Two-argument suspend block that passes each received list to the adapter.
 */
public final class ListCallbackContinuation extends SuspendLambda implements BinaryFunction {
    public Object items;
    public final ListItemAdapter callback;

    public ListCallbackContinuation(Continuation completion, ListItemAdapter callback) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh instance holding its own list, so calls never share items.
        ListCallbackContinuation continuation = new ListCallbackContinuation(completion, callback);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.checkNotNull(result);
        // The received value must be a List; anything else throws here.
        List items = (List) this.items;
        callback.submitList(items);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body straight away with Unit as the resume value.
        return ((ListCallbackContinuation) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
