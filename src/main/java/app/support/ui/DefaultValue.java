/*
 * Supplies a fixed default value chosen by mode: Boolean.FALSE, Integer 0 or Long 0L. The three
 * shared instances cover modes 0 to 2.
 */
package app.support.ui;

public final class DefaultValue extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultValue BOOLEAN_FALSE = new DefaultValue(0);
    public static final DefaultValue INT_ZERO = new DefaultValue(1);
    public static final DefaultValue LONG_ZERO = new DefaultValue(2);
    public final int mode;

    public DefaultValue(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Boolean.FALSE;
            case 1:
                // This is a boxed Integer, not a Long, so callers must use INT_ZERO or LONG_ZERO
                // to match the type they later cast to.
                return 0;
            case 2:
                return 0L;
            default:
                // Any other mode returns Unit.INSTANCE rather than a number.
                return kotlin.Unit.INSTANCE;
        }
    }
}
