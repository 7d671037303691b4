/*
 * Wraps a one-argument callback as a two-argument function whose behavior is chosen by mode. Mode
 * 0 acts as a change listener on an (old, new) pair. Any other mode uses the callback as a key
 * extractor and compares the two arguments by their keys.
 */
package app.support.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeNotifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;

    public ChangeNotifier(int mode, kotlin.jvm.functions.Function1 callback) {
        super(2);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (mode) {
            case 0:
                // Mode 0 passes the new value p2 to the callback only when Intrinsics.areEqual does not
                // accept p1 and p2 as matching.
                if (!Intrinsics.areEqual(p1, p2)) {
                    callback.invoke(p2);
                }
                // Mode 0 returns Unit whether or not the callback ran, so callers get no signal
                // about whether a change was reported.
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(p1, "$this$callback");
                Intrinsics.checkNotNullParameter(p2, "it");
                // Both arguments must be non-null or checkNotNullParameter throws. The result is a
                // Boolean. For example, with a length callback, "ab" and "cd" give 2 and 2, so the
                // result is true.
                return Intrinsics.areEqual(callback.invoke(p1), callback.invoke(p2));
        }
    }
}
