package app.ads;

import h6.c_2;

public final class AppOpenParams {
    /**
     * 10000 ms is 10 seconds.
     */
    public final Integer autoLoadOnStartInMs = 10000;

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AppOpenParams) && c_2.f(this.autoLoadOnStartInMs, ((AppOpenParams) obj).autoLoadOnStartInMs));
    }

    public final int hashCode() {
        Integer num = this.autoLoadOnStartInMs;
        // The null-safe hash stays consistent with equals, which compares through c_2.f.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public final String toString() {
        return "AppOpenParams(autoLoadOnStartInMs=" + this.autoLoadOnStartInMs + ")";
    }
}
