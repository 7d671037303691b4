/*
 * Pairs an integer label type with optional custom text, parcelled as an int followed by a string.
 * Equality and hash use both fields, and a null text counts as 0 in the hash.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ContactLabel implements Parcelable {
    /**
     * Reads type before text, mirroring writeToParcel. AddressRow and EmailRow nest these two
     * fields inside their own parcel data after a presence flag.
     */
    public static final Parcelable.Creator<ContactLabel> CREATOR = new ParcelCreator<>(ContactLabel.class, in -> new ContactLabel(in.readInt(), in.readString()));
    public final String text;
    public final int type;

    public ContactLabel(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactLabel)) {
            return false;
        }
        ContactLabel contactLabel = (ContactLabel) obj;
        return this.type == contactLabel.type && Intrinsics.areEqual(this.text, contactLabel.text);
    }

    public int hashCode() {
        int hash = this.type * 31;
        String text = this.text;
        return hash + (text == null ? 0 : text.hashCode());
    }

    public String toString() {
        return StringUtils.appendClose(new StringBuilder("Label(type=").append(this.type).append(", text="), this.text, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.type);
        parcel.writeString(this.text);
    }
}
