/*
 * Value holder for app-open ad settings with one field, autoLoadOnStartInMs, fixed at 10000 for
 * every instance. As a result, any two instances compare equal and share a hash code.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;


public final class AppOpenParams {
    /**
     * The field is a boxed Integer, so equals and hashCode take null-safe paths.
     */
    public final Integer autoLoadOnStartInMs = 10000;

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AppOpenParams) && Intrinsics.areEqual(this.autoLoadOnStartInMs, ((AppOpenParams) obj).autoLoadOnStartInMs));
    }

    public final int hashCode() {
        Integer num = this.autoLoadOnStartInMs;
        // The null-safe hash stays consistent with equals, which compares through Intrinsics.areEqual.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public final String toString() {
        return "AppOpenParams(autoLoadOnStartInMs=" + this.autoLoadOnStartInMs + ")";
    }
}
