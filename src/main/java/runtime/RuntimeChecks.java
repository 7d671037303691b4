package runtime;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The name under which app/contacts calls Kotlin's runtime checks; each member hands on to the
 * library call of the same meaning.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    /** Intrinsics.checkNotNullParameter. */
    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void requireNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CoroutineScope.cancel(). */
    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
