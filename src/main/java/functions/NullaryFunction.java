package functions;

import kotlin.Function;

/**
 * Zero-argument callable; the result is a plain Object for callers to cast.
 */
public interface NullaryFunction extends Function, kotlin.jvm.functions.Function0 {
   Object invoke();
}
