/*
 * Wraps a SeekableAnimatedVectorDrawable as a one-argument Kotlin function, so a caller holding a
 * Function1 can set the drawable's play time by invoking it with a number.
 */
package app.contacts2;

import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable;

/**
 * Every kind converts the argument to a long, passes it to target.setCurrentPlayTime and returns unit.
 */
public final class PlayTimeSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the switch branch. Any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final SeekableAnimatedVectorDrawable target;

    public PlayTimeSetter(SeekableAnimatedVectorDrawable target, int kind) {
        // Passes an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SeekableAnimatedVectorDrawable target = this.target;

        switch (kind) {
            case 0:
                // Any Number is accepted, Integer or Long. A non-Number throws ClassCastException.
                target.setCurrentPlayTime(((Number) obj).longValue());
                return unit;
            case 1:
                target.setCurrentPlayTime(((Number) obj).longValue());
                return unit;
            default:
                target.setCurrentPlayTime(((Number) obj).longValue());
                return unit;
        }
    }
}
