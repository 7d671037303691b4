/*
 * AdLoadResult carrying the AdRequest that a successful load produced. Equality and hash code both
 * follow that request, and toString shows it inside Success(...).
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends AdLoadResult {
    public final AdRequest adRequest;

    public SuccessState(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuccessState) && Intrinsics.areEqual(this.adRequest, ((SuccessState) obj).adRequest));
    }

    public final int hashCode() {
        return this.adRequest.hashCode();
    }

    public final String toString() {
        return "Success(adRequest=" + this.adRequest + ")";
    }
}
