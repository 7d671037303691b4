package app.support.ui;

import android.view.View;

import accessibility.NodeInfoWrapper;
import checks.NullChecks;
import core.VoidResult;
import functions.BinaryFunction;
import runtime.ArityLambda;

/**
 * Accessibility node callback that only checks its arguments.
 */
public final class NoOpAccessibilityAction extends ArityLambda implements BinaryFunction {
    /**
     * Shared kind-0 instance. Both kinds behave identically.
     */
    public static final NoOpAccessibilityAction INSTANCE = new NoOpAccessibilityAction(0);
    public final int kind;

    public NoOpAccessibilityAction(int kind) {
        super(2);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts run before the null checks. Wrong argument types throw ClassCastException,
        // while nulls reach the checks.
        View view = (View) p0;
        NodeInfoWrapper info = (NodeInfoWrapper) p1;
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(view, "$this$null");
                NullChecks.checkNotNullParameter(info, "it");
                return unit;
            default:
                NullChecks.checkNotNullParameter(view, "$this$null");
                NullChecks.checkNotNullParameter(info, "it");
                return unit;
        }
    }
}
