package app.support.ui;

import flow.p1_2;

/**
 * Wraps a state flow. Mode 0 keeps it in step with a preference property, and any other mode
 * reports each change to a callback held in delegate. The delegate must be a b9.a_2 in mode 0 and
 * a y8.p_2 otherwise, or the casts fail.
 */
public final class DelegatedRef implements m9.z0_2 {
    public final int mode;
    public final m9.z0_2 source;
    public final Object delegate;
    public final m9.z0_2 sharedFlow;

    public DelegatedRef(m9.z0_2 source, Object delegate, int mode) {
        this.mode = mode;
        this.source = source;
        this.delegate = delegate;
        // sharedFlow is the same object as source, held under the flow-side type for the
        // forwarding methods.
        sharedFlow = source;
    }

    @Override
    public final Object a(Object value, r8.e_2 continuation) {
        int mode = this.mode;
        m9.y0_2 sharedFlow = this.sharedFlow;
        // Both branches forward unchanged; mode only matters in e and setValue.
        switch (mode) {
            case 0:
                return sharedFlow.a(value, continuation);
            default:
                return sharedFlow.a(value, continuation);
        }
    }

    @Override
    public final Object c(m9.i_2 collector, r8.e_2 continuation) {
        int mode = this.mode;
        m9.h_2 sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                return sharedFlow.c(collector, continuation);
            default:
                return sharedFlow.c(collector, continuation);
        }
    }

    @Override
    public final boolean e(Object expect, Object update) {
        int mode = this.mode;
        Object delegate = this.delegate;
        m9.z0_2 source = this.source;
        switch (mode) {
            case 0:
                {
                    // Persist the value first, then store what the preference reads back.
                    b9.a_2 property = (b9.a_2) delegate;
                    // The preference is written even if the compare then fails, because the write
                    // happens before source.e runs.
                    f9.f_2[] properties = PrefDelegates2.$$delegatedProperties;
                    property.a(null, properties[0], update);
                    return source.e(expect, property.b(null, properties[0]));
                }
            default:
                {
                    // The callback runs whether or not the update succeeded; on failure it gets
                    // expect and the unchanged value.
                    boolean updated = source.e(expect, update);
                    // The delegate is a callback receiving the old and the current value.
                    ((y8.p_2) delegate).p(expect, source.getValue());
                    return updated;
                }
        }
    }

    @Override
    public final Object getValue() {
        int mode = this.mode;
        m9.z0_2 source = this.source;
        switch (mode) {
            case 0:
                return source.getValue();
            default:
                return source.getValue();
        }
    }

    @Override
    public final void h() {
        int mode = this.mode;
        m9.y0_2 sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                sharedFlow.h();
                return;
            default:
                sharedFlow.h();
                return;
        }
    }

    @Override
    public final boolean i(Object value) {
        int mode = this.mode;
        m9.y0_2 sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                return sharedFlow.i(value);
            default:
                return sharedFlow.i(value);
        }
    }

    @Override
    public final p1_2 k() {
        int mode = this.mode;
        m9.y0_2 sharedFlow = this.sharedFlow;
        switch (mode) {
            case 0:
                return sharedFlow.k();
            default:
                return sharedFlow.k();
        }
    }

    @Override
    public final void setValue(Object newValue) {
        int mode = this.mode;
        Object delegate = this.delegate;
        m9.z0_2 source = this.source;
        switch (mode) {
            case 0:
                {
                    b9.a_2 property = (b9.a_2) delegate;
                    f9.f_2[] properties = PrefDelegates2.$$delegatedProperties;
                    // Writing first and reading back keeps the state equal to what the preference
                    // returns, including any conversion the reader applies.
                    property.a(null, properties[0], newValue);
                    source.setValue(property.b(null, properties[0]));
                    return;
                }
            default:
                {
                    // The old value is captured before setValue so the callback receives the
                    // before and after values.
                    Object oldValue = source.getValue();
                    source.setValue(newValue);
                    ((y8.p_2) delegate).p(oldValue, source.getValue());
                    return;
                }
        }
    }
}
