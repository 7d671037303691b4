package functions;

import kotlin.Function;

/**
 * Three-argument callable with untyped parameters and an untyped result.
 */
public interface TernaryFunction extends Function, kotlin.jvm.functions.Function3 {
   Object invoke(Object p1, Object p2, Object p3);
}
