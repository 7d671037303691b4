/*
 * Holds a contact's structured name (first, middle and last parts, any of which may be null) with
 * its contact key and row id, as an immutable Parcelable. Unlike the other row constructors, this
 * one takes the id last, so constructor order and parcel order differ. writeToParcel writes id,
 * key, first, middle and last. CREATOR reads the id into a local first and then the four strings.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class NameRow extends RowBase {
    /**
     * The id must be read before the strings even though the constructor wants it last. Java
     * evaluates arguments left to right, so calling in.readLong() as the final argument would read
     * it after the strings and shift every field.
     */
    public static final Parcelable.Creator<NameRow> CREATOR = new ParcelCreator<>(NameRow.class, in -> { long id = in.readLong(); return new NameRow(in.readString(), in.readString(), in.readString(), in.readString(), id); });
    public final String contactKey;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final long rowId;

    /**
     * Only the key is checked for null; the three name parts may each be null.
     */
    public NameRow(String contactKey, String firstName, String middleName, String lastName, long id) {
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        this.rowId = id;
        this.contactKey = contactKey;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameRow)) {
            return false;
        }
        NameRow nameRow = (NameRow) obj;
        return this.rowId == nameRow.rowId && Intrinsics.areEqual(this.contactKey, nameRow.contactKey) && Intrinsics.areEqual(this.firstName, nameRow.firstName) && Intrinsics.areEqual(this.middleName, nameRow.middleName) && Intrinsics.areEqual(this.lastName, nameRow.lastName);
    }

    public int hashCode() {
        // The folded id and the key form the first term, then first, middle and last are mixed in
        // with 31, each null part adding 0. With all parts null, the result is the first term
        // times 961.
        int hash = StringUtils.hashAdd(this.contactKey, ((int) (this.rowId ^ (this.rowId >>> 32))) * 31, 31);
        String firstName = this.firstName;
        int hashCode = (hash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String middleName = this.middleName;
        int hashCode2 = (hashCode + (middleName == null ? 0 : middleName.hashCode())) * 31;
        String lastName = this.lastName;
        return hashCode2 + (lastName != null ? lastName.hashCode() : 0);
    }

    public String toString() {
        long id = this.rowId;
        String contactKey = this.contactKey;
        String firstName = this.firstName;
        String middleName = this.middleName;
        String lastName = this.lastName;
        StringBuilder builder = new StringBuilder("NameRow(id=");
        builder.append(id);
        builder.append(", contactKey=");
        builder.append(contactKey);
        builder.append(", first=");
        builder.append(firstName);
        builder.append(", middle=");
        builder.append(middleName);
        builder.append(", last=");
        return StringUtils.appendClose(builder, lastName, ')');
    }

    /**
     * Must match CREATOR: the long id, then key, first, middle and last as strings.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.firstName);
        parcel.writeString(this.middleName);
        parcel.writeString(this.lastName);
    }
}
