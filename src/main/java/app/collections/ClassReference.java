/*
 * Wraps a Java Class as a declaration container. Equality and hash delegate to that class, so two
 * wrappers of the same class compare equal.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements KDeclarationContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        // A null class is rejected here, so hashCode and toString can use jClass without a null
        // check.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ClassReference) && Intrinsics.areEqual(jClass, ((ClassReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
