/*
 * For each non-null LifecycleOwner it receives, launches a ScheduledRun built from flow, delayMs,
 * periodMs and block on that owner's lifecycle. A null owner is ignored, and Unit is returned
 * either way.
 */
package app.support.ui;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Lambda;

public final class StartedStateCollector extends Lambda implements Function1 {
    public final ObserverSet flow;
    public final long delayMs;
    public final long periodMs;
    public final Function1 block;

    public StartedStateCollector(ObserverSet flow, long delayMs, long periodMs, Function1 block) {
        super(1);
        this.flow = flow;
        this.delayMs = delayMs;
        this.periodMs = periodMs;
        this.block = block;
    }

    @Override
    public final Object invoke(Object value) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) value;
        if (owner != null) {
            ScheduledRun task = new ScheduledRun(flow, delayMs, periodMs, block);
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            Lifecycle lifecycle = owner.getLifecycle();
            Intrinsics.checkNotNullParameter(lifecycle, "<this>");
            // The launch state is CREATED, not STARTED, with an empty coroutine context. Every
            // call starts a separate task, so a repeated owner gets another one.
            ViewUtils.launchWhenState(lifecycle, Lifecycle.State.CREATED, context, (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Unit>, Object>) task::invoke);
        }
        return Unit.INSTANCE;
    }
}
