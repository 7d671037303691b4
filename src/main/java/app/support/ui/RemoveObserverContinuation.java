/*
 * Suspend lambda that looks up the fragment's registry when it runs and deletes the first
 * lifecycle callback holder whose callback is this exact object. invoke builds a fresh copy bound
 * to the given continuation, runs its body at once and returns VoidResult.
 */
package app.support.ui;

import com.google.android.gms.internal.measurement.p4_2;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import continuations.Resumable;
import core.VoidResult;
import coroutines.SuspendLambdaBase;
import fragments.CallbackHolder;
import fragments.FragmentRegistry;
import app.ui.ViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * Removes {@code callback} from the fragment manager's lifecycle callbacks, compared by identity.
 */
public final class RemoveObserverContinuation extends SuspendLambdaBase implements Function1 {
    public final ViewHolder fragment;
    public final ScreenLifecycleCallbacks callback;

    public RemoveObserverContinuation(ViewHolder viewHolder, ScreenLifecycleCallbacks callback2, Resumable continuation) {
        super(1, continuation);
        this.fragment = viewHolder;
        this.callback = callback2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FragmentRegistry fm = this.fragment.getFragmentRegistry();
        ScreenLifecycleCallbacks callback = this.callback;

        p4_2 registry = fm.lifecycleCallbacks;
        // The lookup and removal happen under the list's own lock, so other code that locks on the
        // same list never sees a half-finished change.
        synchronized (((CopyOnWriteArrayList) registry.w)) {
            int size = ((CopyOnWriteArrayList) registry.w).size();
            for (int i = 0; i < size; i++) {
                if (((CallbackHolder) ((CopyOnWriteArrayList) registry.w).get(i)).callback == callback) {
                    ((CopyOnWriteArrayList) registry.w).remove(i);
                    // The loop stops after the first match. size is read only once, so going on
                    // after a removal could read past the end, and any later duplicate of the
                    // callback stays registered.
                    break;
                }
            }
        }

        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        Resumable continuation = (Resumable) o;
        RemoveObserverContinuation task = new RemoveObserverContinuation(fragment, callback, continuation);
        VoidResult unit = VoidResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
