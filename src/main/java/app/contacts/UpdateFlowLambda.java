/*
 * Provides two suspend callbacks in one class, chosen by variant. Variant 0 reduces two Result
 * values and is the reducer ContactPermissionState passes to runningReduce. Variant 1 holds a
 * scope, logs the Throwable it receives under the tag UpdateHelper, and cancels that scope. Each
 * invoke builds a fresh instance holding that call's arguments in primary and secondary and runs
 * invokeSuspend on it, so the receiving instance only acts as a template.
 */
package app.contacts;

import android.util.Log;

import java.io.Serializable;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function3;

public final class UpdateFlowLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // 0: keeps the newer of two results unless the older one failed; 1: logs a flow error and cancels the scope
    public final int variant;
    public Serializable primary;
    public Object secondary;

    public UpdateFlowLambda(CoroutineScope scope, Continuation continuation) {
        super(3, continuation);
        this.variant = 1;
        this.secondary = scope;
    }

    public UpdateFlowLambda(Continuation continuation) {
        super(3, continuation);
        this.variant = 0;
    }

    /**
     * Variant 1 ignores the first argument and uses only the Throwable in the second one.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                UpdateFlowLambda updateFlowLambda = new UpdateFlowLambda((Continuation) continuation);
                updateFlowLambda.primary = (Result) first;
                updateFlowLambda.secondary = (Result) second;
                return updateFlowLambda.invokeSuspend(unit);
            default:
                UpdateFlowLambda updateFlowLambda2 = new UpdateFlowLambda((CoroutineScope) this.secondary, (Continuation) continuation);
                updateFlowLambda2.primary = (Throwable) second;
                return updateFlowLambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Throws if the resume value is a failure, before any reducing is done.
                ResultKt.throwOnFailure(obj);
                Result older = (Result) this.primary;
                Result newer = (Result) this.secondary;
                // Returns older only when newer is null and older is a non-null success. Examples:
                // older success with newer null keeps older; older failure with newer null yields
                // null; any non-null newer wins.
                return (older == null || ResultValues.unbox(older) instanceof Failure || newer != null) ? newer : older;
            default:
                ResultKt.throwOnFailure(obj);
                Throwable error = (Throwable) this.primary;
                Log.d("UpdateHelper", "Update flow error", error);
                // Cancelling with a null cause stops the scope captured at construction, along
                // with every coroutine running in it.
                CoroutineScopeKt.cancel((CoroutineScope) this.secondary, null);
                return Unit.INSTANCE;
        }
    }
}
