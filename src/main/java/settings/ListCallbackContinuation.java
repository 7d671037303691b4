/*
 * Suspend lambda that receives a list and hands it to an AsyncListDifferDelegationAdapter through
 * setItems. It finishes without suspending and returns Unit.
 */
package settings;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListCallbackContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final AsyncListDifferDelegationAdapter adapter;

    public ListCallbackContinuation(Continuation completion, AsyncListDifferDelegationAdapter adapter) {
        super(2, completion);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListCallbackContinuation continuation = new ListCallbackContinuation(completion, adapter);
        // Each call gets a fresh instance holding the received value, so separate emissions never
        // share the items field.
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke resumes with Unit, so this check passes; a null result would throw.
        Intrinsics.checkNotNull(result);
        List items = (List) this.items;
        adapter.setItems(items);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body directly with Unit instead of scheduling it. This works because
        // invokeSuspend never suspends.
        return ((ListCallbackContinuation) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
