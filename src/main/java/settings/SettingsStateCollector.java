/*
 * A suspend lambda written as an explicit state machine. invoke makes a fresh copy bound to the
 * caller's continuation and runs invokeSuspend, which starts collectLatest once and returns
 * COROUTINE_SUSPENDED while the collection is parked.
 */
package settings;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects the settings list into the adapter while the lifecycle is at least at state; a newer
 * list replaces one still being handed over.
 */
public final class SettingsStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once collection has started; any other value is a resume that
     * came out of order.
     */
    public int label;
    public final StateFlow flow;
    public final Lifecycle lifecycle;
    public final Lifecycle.State state;
    public final AsyncListDifferDelegationAdapter adapter;

    public SettingsStateCollector(StateFlow flow, Lifecycle lifecycle, Lifecycle.State state, Continuation completion, AsyncListDifferDelegationAdapter adapter) {
        super(2, completion);
        this.flow = flow;
        this.lifecycle = lifecycle;
        this.state = state;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every run gets its own instance, so label starts at 0 and runs never share state.
        return new SettingsStateCollector(flow, lifecycle, state, completion, adapter);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsStateCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, since collectLatest may suspend and the resumption has to
                // land in case 1.
                label = 1;
                // flowWithLifecycle stops the upstream whenever the lifecycle drops below state
                // and starts it again when it returns.
                if (FlowKt.collectLatest(FlowExtKt.flowWithLifecycle(flow, lifecycle, state),
                        new ListCallbackContinuation(null, adapter), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure of the collection, such as cancellation, instead of
                // completing with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
