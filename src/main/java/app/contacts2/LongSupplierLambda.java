/*
 * Wraps a source and a kind and returns a Long taken from that source. Every kind takes the same
 * path, so kind never changes the result.
 */
package app.contacts2;

public final class LongSupplierLambda extends z8.h_2 implements y8.a_2 {

    public final int kind;
    public final c2.h_2 source;

    public LongSupplierLambda(c2.h_2 source, int i) {
        super(0);
        this.kind = i;
        this.source = source;
    }

    /**
     * The Long comes straight from source's b without conversion, whatever kind is.
     */
    public final Long value() {
        int i = this.kind;
        c2.h_2 source = this.source;
        switch (i) {
            case 0:
                return source.b();
            case 1:
                return source.b();
            default:
                return source.b();
        }
    }

    /**
     * This override forwards to value for every kind, so both methods return the same object.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return value();
            case 1:
                return value();
            default:
                return value();
        }
    }
}
