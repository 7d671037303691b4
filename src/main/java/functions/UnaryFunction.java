package functions;

import kotlin.Function;

/**
 * One-argument callable; both argument and result are untyped, so callers cast them.
 */
public interface UnaryFunction extends Function, kotlin.jvm.functions.Function1 {
   Object invoke(Object p1);
}
