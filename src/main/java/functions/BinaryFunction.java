package functions;

import kotlin.Function;

/**
 * Two-argument callable; the export coroutines take their input and continuation through it.
 */
public interface BinaryFunction extends Function, kotlin.jvm.functions.Function2 {
   Object invoke(Object p1, Object p2);
}
