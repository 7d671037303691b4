/*
 * Continuation for SelectionReducer that records the value it is resumed with and passes itself
 * back to the reducer's a with a null first argument.
 */
package app.contacts2;

public final class ExportContinuation extends t8.c_2 {
    public Object result;
    public int label;
    public final SelectionReducer owner;

    public ExportContinuation(final SelectionReducer reducer, final r8.e_2 continuation) {
        super(continuation);
        this.owner = reducer;
    }

    @Override
    public final Object n(final Object obj) {
        this.result = obj;
        // Sets only the sign bit, so a label of 2 becomes Integer.MIN_VALUE + 2 and its low bits
        // survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
