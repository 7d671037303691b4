/*
 * All reads, subscriptions and emits go straight to source, because sharedFlow is the same object.
 * Only setValue and compareAndSet depend on mode. In mode 0 a write first persists the value
 * through the property at PrefDelegates.$$delegatedProperties[0], then stores what that property
 * reads back. In other modes the write goes to source first, and then the callback is told the old
 * and resulting values.
 */
package app.support.ui;

import kotlin.properties.ReadWriteProperty;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Wraps a state flow. Mode 0 keeps it in step with a preference property, and any other mode
 * reports each change to a callback held in delegate. The delegate must be a ReadWriteProperty in mode 0 and
 * a Function2 otherwise, or the casts fail.
 */
public final class DelegatedRef implements kotlinx.coroutines.flow.MutableStateFlow {
    public final int mode;
    public final kotlinx.coroutines.flow.MutableStateFlow source;
    public final Object delegate;
    /**
     * Assigned from source in the constructor and final, so both fields refer to the same flow.
     * Only the static type used at each call site differs.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow sharedFlow;

    public DelegatedRef(kotlinx.coroutines.flow.MutableStateFlow source, Object delegate, int mode) {
        this.mode = mode;
        this.source = source;
        this.delegate = delegate;
        sharedFlow = source;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = this.sharedFlow;
        // Both branches forward unchanged; mode only matters in compareAndSet and setValue.
        switch (mode) {
            case 0:
                // emit and tryEmit do not involve the delegate. A value sent this way is neither
                // persisted in mode 0 nor reported to the callback in other modes.
                return sharedFlow.emit(value, continuation);
            default:
                return sharedFlow.emit(value, continuation);
        }
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        kotlinx.coroutines.flow.Flow sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                return sharedFlow.collect(collector, continuation);
            default:
                return sharedFlow.collect(collector, continuation);
        }
    }

    @Override
    public final boolean compareAndSet(Object expect, Object update) {
        int mode = this.mode;
        Object delegate = this.delegate;
        kotlinx.coroutines.flow.MutableStateFlow source = this.source;
        switch (mode) {
            case 0:
                {
                    // Persist the value first, then store what the preference reads back.
                    ReadWriteProperty property = (ReadWriteProperty) delegate;
                    // The preference is written even if the compare then fails, because the write
                    // happens before source.compareAndSet runs.
                    kotlin.reflect.KProperty[] properties = PrefDelegates.$$delegatedProperties;
                    property.setValue(null, properties[0], update);
                    // Storing the read-back value keeps source equal to what the preference
                    // yields. For example, if the reader maps the stored value through a function,
                    // source receives the mapped result rather than update itself.
                    return source.compareAndSet(expect, property.getValue(null, properties[0]));
                }
            default:
                {
                    // The callback runs even when the swap fails. In that case it receives expect
                    // together with the value that stayed in source.
                    boolean updated = source.compareAndSet(expect, update);
                    // The delegate is a callback receiving the old and the current value.
                    ((kotlin.jvm.functions.Function2) delegate).invoke(expect, source.getValue());
                    // The caller sees only the outcome of the compare. The callback's return value
                    // is discarded.
                    return updated;
                }
        }
    }

    @Override
    public final Object getValue() {
        int mode = this.mode;
        kotlinx.coroutines.flow.MutableStateFlow source = this.source;
        switch (mode) {
            case 0:
                // Reads only the flow and never consults the delegate. A preference changed
                // without going through this wrapper is not reflected until the next setValue or
                // compareAndSet.
                return source.getValue();
            default:
                return source.getValue();
        }
    }

    @Override
    public final java.util.List getReplayCache() {
        // Not switched on mode. The replay cache always comes from source.
        return source.getReplayCache();
    }

    @Override
    public final void resetReplayCache() {
        int mode = this.mode;
        kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                sharedFlow.resetReplayCache();
                return;
            default:
                sharedFlow.resetReplayCache();
                return;
        }
    }

    @Override
    public final boolean tryEmit(Object value) {
        int mode = this.mode;
        kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                return sharedFlow.tryEmit(value);
            default:
                return sharedFlow.tryEmit(value);
        }
    }

    @Override
    public final StateFlow getSubscriptionCount() {
        int mode = this.mode;
        kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                return sharedFlow.getSubscriptionCount();
            default:
                return sharedFlow.getSubscriptionCount();
        }
    }

    @Override
    public final void setValue(Object newValue) {
        int mode = this.mode;
        Object delegate = this.delegate;
        kotlinx.coroutines.flow.MutableStateFlow source = this.source;
        switch (mode) {
            case 0:
                {
                    ReadWriteProperty property = (ReadWriteProperty) delegate;
                    kotlin.reflect.KProperty[] properties = PrefDelegates.$$delegatedProperties;
                    // Unlike compareAndSet, the preference write and the flow update are both
                    // unconditional here.
                    property.setValue(null, properties[0], newValue);
                    source.setValue(property.getValue(null, properties[0]));
                    return;
                }
            default:
                {
                    // The old value is captured before the write so the callback gets both. A
                    // StateFlow keeps its value when the new one is equal, so in that case the
                    // callback receives two equal values.
                    Object oldValue = source.getValue();
                    source.setValue(newValue);
                    ((kotlin.jvm.functions.Function2) delegate).invoke(oldValue, source.getValue());
                    return;
                }
        }
    }
}
