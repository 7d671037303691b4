package h6;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The name under which the code calls Kotlin's runtime helpers (Intrinsics, Result, CoroutineScope
 * builders); each member hands on to the library call of the same meaning.
 */
public final class c_2 {
    private c_2() {}

    /** Intrinsics.checkNotNullParameter. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** ResultKt.throwOnFailure: rethrows the exception held by a failed result. */
    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: a failed result value holding the exception. */
    public static Object u(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineScope.plus(context). */
    public static CoroutineScope J(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }
}
