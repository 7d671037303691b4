/*
 * Stateless singleton AdLoadResult that prints as Purchased. Any PurchasedState equals INSTANCE,
 * and all share one fixed hash code.
 */
package app.ads;

public final class PurchasedState extends AdLoadResult {
    public static final PurchasedState INSTANCE = new PurchasedState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PurchasedState);
    }

    public final int hashCode() {
        return 1886660543;
    }

    public final String toString() {
        return "Purchased";
    }
}
