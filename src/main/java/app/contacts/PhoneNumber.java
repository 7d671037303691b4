/*
 * Wraps a raw phone number string and offers two lazily computed forms: a display format and a
 * form with only dialable characters, each built by PhoneNumberFormatter on first read. Equality,
 * hash and parcelling use only the raw string. The derived forms are not written to the parcel and
 * are rebuilt when a number is recreated from one.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class PhoneNumber implements Parcelable {
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new ParcelCreator<>(PhoneNumber.class, in -> new PhoneNumber(in.readString()));
    /**
     * Neither form is computed until it is first read, so numbers that are never shown cost no
     * formatting work.
     */
    public final Lazy<String> digits;
    public final Lazy<String> formatted;
    public final String raw;

    /**
     * Variant 1 backs digits and variant 0 backs formatted; swapping them would swap the two
     * outputs.
     */
    public PhoneNumber(String raw) {
        this.raw = raw;
        this.digits = LazyKt.lazy(new PhoneNumberFormatter(this, 1));
        this.formatted = LazyKt.lazy(new PhoneNumberFormatter(this, 0));
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PhoneNumber) {
            return Intrinsics.areEqual(this.raw, ((PhoneNumber) obj).raw);
        }
        return false;
    }

    public int hashCode() {
        return this.raw.hashCode();
    }

    public String toString() {
        return StringUtils.appendClose(new StringBuilder("Num(raw="), this.raw, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.raw);
    }
}
