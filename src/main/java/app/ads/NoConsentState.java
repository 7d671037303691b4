/*
 * Stateless singleton AdLoadResult that prints as NoConsent. Any NoConsentState equals INSTANCE,
 * and all share one fixed hash code.
 */
package app.ads;

public final class NoConsentState extends AdLoadResult {
    public static final NoConsentState INSTANCE = new NoConsentState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoConsentState);
    }

    public final int hashCode() {
        return 926288725;
    }

    public final String toString() {
        return "NoConsent";
    }
}
