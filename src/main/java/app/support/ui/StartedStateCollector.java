package app.support.ui;

import androidx.lifecycle.Lifecycle;

import checks.NullChecks;
import continuations.EmptyContext;
import core.VoidResult;
import functions.UnaryFunction;
import app.ui.util.ViewUtils;
import runtime.ArityLambda;

public final class StartedStateCollector extends ArityLambda implements UnaryFunction {
    public final ObserverSet flow;
    public final long delayMs;
    public final long periodMs;
    public final UnaryFunction block;

    public StartedStateCollector(ObserverSet flow, long delayMs, long periodMs, UnaryFunction block) {
        super(1);
        this.flow = flow;
        this.delayMs = delayMs;
        this.periodMs = periodMs;
        this.block = block;
    }

    @Override
    public final Object invoke(Object invoke) {
        androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) invoke;
        // A null owner launches nothing.
        if (owner != null) {
            // A new task is created per non-null owner and launched on that owner's lifecycle from
            // CREATED with an empty context.
            ObserverCollectTask task = new ObserverCollectTask(flow, delayMs, periodMs, block, null);
            EmptyContext context = EmptyContext.INSTANCE;
            androidx.lifecycle.b0_2 lifecycle = owner.u();
            NullChecks.checkNotNullParameter(lifecycle, "<this>");
            ViewUtils.launchOnLifecycle(lifecycle, Lifecycle.State.CREATED, context, task);
        }
        return VoidResult.INSTANCE;
    }
}
