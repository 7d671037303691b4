package app.contacts2;

/**
 * Wraps upstream so each emitted value passes through a SelectionReducer. Index 0 selects reducer
 * mode 0; any other index selects mode 1.
 */
public final class ContactFlow implements m9.h_2 {
    public final int index;
    public final m9.h_2 upstream;
    public final ContactsStateHolder state;

    public ContactFlow(final n9.y_2 upstream, final ContactsStateHolder state, final int index) {
        this.index = index;
        this.upstream = upstream;
        this.state = state;
    }

    @Override
    public final Object c(final m9.i_2 collector, final r8.e_2 continuation) {
        Object unit = o8.h_2.a;
        s8.a_2 suspended = s8.a_2.COROUTINE_SUSPENDED;
        switch (this.index) {
            case 0: {
                Object collector2 = upstream.c(new SelectionReducer(collector, state, 0), continuation);
                // Passes the suspension marker through while upstream is suspended; otherwise
                // returns unit once collection ends.
                return collector2 == suspended ? collector2 : unit;
            }
            default: {
                Object collector2 = upstream.c(new SelectionReducer(collector, state, 1), continuation);
                return collector2 == suspended ? collector2 : unit;
            }
        }
    }
}
