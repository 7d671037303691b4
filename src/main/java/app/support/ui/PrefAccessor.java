package app.support.ui;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0-2 read a boolean, int or long stored under key, and any other mode writes. function must
 * be a Function1 for reading and a Function3 for writing, or the casts fail.
 */
public final class PrefAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.Function function;
    public final String key;

    public PrefAccessor(kotlin.jvm.internal.Lambda function, String key, int mode) {
        super(2);
        this.mode = mode;
        this.function = function;
        this.key = key;
    }

    /**
     * name is only checked and never used. A missing key yields false, 0 or 0L before the function
     * sees it.
     */
    public final Object read(SharedPreferences preferences, String name) {
        int mode = this.mode;
        String key = this.key;
        kotlin.Function function = this.function;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(preferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(name, "it");
                return ((kotlin.jvm.functions.Function1) function).invoke(preferences.getBoolean(key, false));
            case 1:
                Intrinsics.checkNotNullParameter(preferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(name, "it");
                return ((kotlin.jvm.functions.Function1) function).invoke(preferences.getInt(key, 0));
            default:
                Intrinsics.checkNotNullParameter(preferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(name, "it");
                return ((kotlin.jvm.functions.Function1) function).invoke(preferences.getLong(key, 0L));
        }
    }

    /**
     * p1 must be SharedPreferences in modes 0-2 and an Editor in any other mode.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                return read((SharedPreferences) p1, (String) p2);
            case 1:
                return read((SharedPreferences) p1, (String) p2);
            case 2:
                return read((SharedPreferences) p1, (String) p2);
            default:
                {
                    // Writer mode: the function stores the value under the key.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) p1;
                    Intrinsics.checkNotNullParameter(editor, "$this$$receiver");
                    ((kotlin.jvm.functions.Function3) function).invoke(editor, key, p2);
                    // Nothing here commits the editor; PrefDelegate.setValue applies it after the writer
                    // returns.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
