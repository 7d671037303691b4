package app.contacts2;

/**
 * Every kind converts the argument to a long, passes it to target.c and returns unit.
 */
public final class LongConsumerLambda extends z8.h_2 implements y8.l_2 {

    public final int kind;
    public final c2.h_2 target;

    public LongConsumerLambda(c2.h_2 target, int i) {
        super(1);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object q(Object obj) {
        int i = this.kind;
        o8.h_2 unit = o8.h_2.a;
        c2.h_2 target = this.target;

        switch (i) {
            case 0:
                // Any Number is accepted, Integer or Long. A non-Number throws ClassCastException.
                target.c(((Number) obj).longValue());
                return unit;
            case 1:
                target.c(((Number) obj).longValue());
                return unit;
            default:
                target.c(((Number) obj).longValue());
                return unit;
        }
    }
}
