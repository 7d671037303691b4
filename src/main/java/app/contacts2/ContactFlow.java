/*
 * Wraps an upstream flow so that collecting it collects upstream through a SelectionReducer. That
 * reducer gets the downstream collector, the shared ContactsStateHolder and a mode taken from
 * index.
 */
package app.contacts2;

public final class ContactFlow implements kotlinx.coroutines.flow.Flow {
    public final int index;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final ContactsStateHolder stateHolder;

    public ContactFlow(final kotlinx.coroutines.flow.Flow upstream, final ContactsStateHolder stateHolder, final int index) {
        this.index = index;
        this.upstream = upstream;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Index 0 builds the reducer in mode 0, and any other index builds it in mode 1.
        switch (this.index) {
            case 0: {
                Object result = upstream.collect(new SelectionReducer(collector, stateHolder, 0), continuation);
                // If upstream suspended, the marker is passed up so the caller waits; otherwise
                // collection has finished and Unit is returned.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = upstream.collect(new SelectionReducer(collector, stateHolder, 1), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
