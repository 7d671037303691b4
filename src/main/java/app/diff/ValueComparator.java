/*
 * A single shared two-argument function that reports whether two items are equal, handling nulls.
 */
package app.diff;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares two list items by equals: the contents rule of the list adapters.
 */
public final class ValueComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ValueComparator INSTANCE = new ValueComparator();

    private ValueComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        // areEqual gives true for two nulls and false when only one is null; otherwise it calls
        // equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
