package app.collections;

import core.Function;

/**
 * A function with a known number of parameters.
 */
public interface ArityFunction extends Function {
    /**
     * The number of parameters expected by this function
     */
    int getArity();
}
