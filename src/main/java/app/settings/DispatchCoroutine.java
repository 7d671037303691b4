/*
 * A two-step suspend state machine: step 0 marks the controller checked and starts the delay, and
 * step 1 is the resumption after it. Both paths then run the controller's action and clear the
 * flag.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.DelayKt;

/**
 * The switch debounce that SwitchController launches: while it runs the controller is checked, so
 * the box's own changes are ignored; after debounceMillis ms the row is bound again from its item.
 */
public final class DispatchCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final SwitchController controller;

    public DispatchCoroutine(SwitchController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DispatchCoroutine(controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Works on a fresh copy from create, so each launch starts at label 0 and leaves the
        // instance it is called on at its initial label.
        return ((DispatchCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                controller.checked = true;
                // label is set before delay so that a suspended delay resumes into case 1. If
                // delay returns without suspending, e.g. when debounceMillis is 0, the break
                // finishes the work in this same call.
                label = 1;
                if (DelayKt.delay(controller.debounceMillis.longValue(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The action runs while checked is still true, so changes it makes to the box are ignored,
        // as they are during the delay.
        controller.action.invoke();
        controller.checked = false;
        return Unit.INSTANCE;
    }
}
