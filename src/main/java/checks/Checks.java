package checks;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The name under which app/contacts calls Kotlin's runtime checks; each member hands on to the
 * library call of the same meaning.
 */
public final class Checks {
    private Checks() {}

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
