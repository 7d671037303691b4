package app.collections;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function with a known number of parameters.
 */
public interface ArityFunction extends FunctionBase {
    /**
     * The number of parameters expected by this function
     */
    int getArity();
}
