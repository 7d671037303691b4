package app.contacts2;

/**
 * Collects the wrapped flow through a {@link FlowCollectorScope} created with the given index.
 */
public final class FlowIndexForwarder implements m9.h_2 {
    public final int index;
    public final m9.h_2 flow;

    public FlowIndexForwarder(m9.a1_2 flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    @Override
    public final Object c(m9.i_2 collector, r8.e_2 completion) {
        Object unit = o8.h_2.a;
        s8.a_2 suspended = s8.a_2.COROUTINE_SUSPENDED;
        int collectorIndex = this.index;
        Object result;
        // Any index other than 0 is collected through a FlowCollectorScope built with 1, so only
        // the values 0 and 1 ever reach FlowCollectorScope.
        switch (collectorIndex) {
            case 0:
                result = this.flow.c(new FlowCollectorScope(collector, 0), completion);
                // A suspended result is passed up unchanged so the caller can resume later. Any
                // other result is replaced by the value held in unit.
                return result == suspended
                        ? result : unit;

            default:
                result = this.flow.c(new FlowCollectorScope(collector, 1), completion);
                return result == suspended
                        ? result : unit;
        }
    }
}
