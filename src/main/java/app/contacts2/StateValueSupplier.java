/*
 * Supplies the held state's v field through b, reading it afresh on every call instead of caching
 * it.
 */
package app.contacts2;

public final class StateValueSupplier extends z8.h_2 implements y8.a_2 {

    public final z8.p_2 state;

    public StateValueSupplier(z8.p_2 state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object b() {
        return this.state.v;
    }
}
