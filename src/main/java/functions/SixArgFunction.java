package functions;

import kotlin.Function;

/**
 * Six-argument callable; all parameters and the result are plain Object.
 */
public interface SixArgFunction extends Function, kotlin.jvm.functions.Function6 {
   Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
