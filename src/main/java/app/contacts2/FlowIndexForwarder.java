package app.contacts2;

/**
 * Collects the wrapped flow through a {@link ResultFlowMapper} created with the given index.
 */
public final class FlowIndexForwarder implements kotlinx.coroutines.flow.Flow {
    public final int index;
    public final kotlinx.coroutines.flow.Flow flow;

    public FlowIndexForwarder(kotlinx.coroutines.flow.Flow flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        Object unit = kotlin.Unit.INSTANCE;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int collectorIndex = this.index;
        Object result;
        // Any index other than 0 is collected through a ResultFlowMapper built with 1, so only
        // the values 0 and 1 ever reach ResultFlowMapper.
        switch (collectorIndex) {
            case 0:
                result = this.flow.collect(new ResultFlowMapper(collector, 0), completion);
                // A suspended result is passed up unchanged so the caller can resume later. Any
                // other result is replaced by the value held in unit.
                return result == suspended
                        ? result : unit;

            default:
                result = this.flow.collect(new ResultFlowMapper(collector, 1), completion);
                return result == suspended
                        ? result : unit;
        }
    }
}
