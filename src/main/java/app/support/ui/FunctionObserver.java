/*
 * Adapts a one-argument function to an Observer by passing each value straight to it.
 */
package app.support.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Forwards observed values to {@code function}; equal to another adapter of an equal function.
 */
public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(StartedStateCollector function) {

        this.function = function;
    }

    @Override
    public final void onChanged(Object result) {
        function.invoke(result);
    }

    /**
     * Equality and hashCode both come from the wrapped function, so a new adapter around the same
     * function matches an existing one in a hash-based collection.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        result = ((other instanceof Observer) && (other instanceof FunctionObserver))
                ? Intrinsics.areEqual(function, ((FunctionObserver) other).function)
                : false;
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
