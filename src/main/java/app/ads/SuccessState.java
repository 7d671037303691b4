package app.ads;

import f4.g_2;
import h6.c_2;

public final class SuccessState extends AdLoadResult {
    public final g_2 adRequest;

    public SuccessState(g_2 adRequest) {
        this.adRequest = adRequest;
    }

    public final boolean equals(Object obj) {
        // Two successes are equal when their requests are equal.
        return this == obj || ((obj instanceof SuccessState) && c_2.f(this.adRequest, ((SuccessState) obj).adRequest));
    }

    public final int hashCode() {
        // A null adRequest makes this throw NullPointerException.
        return this.adRequest.hashCode();
    }

    public final String toString() {
        return "Success(adRequest=" + this.adRequest + ")";
    }
}
