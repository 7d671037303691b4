/*
 * Two-argument callback for a view and its accessibility node info that changes nothing and
 * returns Unit. kind selects one of two branches that behave the same.
 */
package app.support.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Accessibility node callback that only checks its arguments.
 */
public final class NoOpAccessibilityAction extends Lambda implements Function2 {
    public static final NoOpAccessibilityAction INSTANCE = new NoOpAccessibilityAction(0);
    public final int kind;

    public NoOpAccessibilityAction(int kind) {
        super(2);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts run before the checks, so arguments of the wrong type throw
        // ClassCastException. Null arguments throw from checkNotNullParameter, which names them in
        // its message.
        View view = (View) p0;
        AccessibilityNodeInfoCompat info = (AccessibilityNodeInfoCompat) p1;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "$this$null");
                Intrinsics.checkNotNullParameter(info, "it");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(view, "$this$null");
                Intrinsics.checkNotNullParameter(info, "it");
                return unit;
        }
    }
}
