package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Base for function objects whose arity is fixed at construction and returned unchanged by
 * getArity.
 */
public abstract class LambdaReference implements ArityFunction, Serializable {
    public final int arity;

    public LambdaReference(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        String renderLambdaToString = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        // Guards the String returned by the renderer, failing at once if it is null.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
