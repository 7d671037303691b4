/*
 * Holds a contact's company name as an immutable Parcelable value, tied to a contact key and a row
 * id. The constructor throws unless both key and name are non-null. writeToParcel writes id, key
 * and name, and CREATOR reads them back in that order, so the two must change together.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class CompanyRow extends RowBase {
    public static final Parcelable.Creator<CompanyRow> CREATOR = new ParcelCreator<>(CompanyRow.class, in -> new CompanyRow(in.readLong(), in.readString(), in.readString()));
    public final String companyName;
    public final String contactKey;
    public final long rowId;

    public CompanyRow(long id, String contactKey, String name) {
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(name, "name");
        this.rowId = id;
        this.contactKey = contactKey;
        this.companyName = name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyRow)) {
            return false;
        }
        CompanyRow companyRow = (CompanyRow) obj;
        return this.rowId == companyRow.rowId && Intrinsics.areEqual(this.contactKey, companyRow.contactKey) && Intrinsics.areEqual(this.companyName, companyRow.companyName);
    }

    public int hashCode() {
        // The id is folded by xoring its high and low 32 bits, the key is mixed in with 31, and
        // the name hash is added last without a further multiply.
        return this.companyName.hashCode() + StringUtils.hashAdd(this.contactKey, ((int) (this.rowId ^ (this.rowId >>> 32))) * 31, 31);
    }

    public String toString() {
        return StringUtils.appendClose(new StringBuilder("CompanyRow(id=").append(this.rowId).append(", contactKey=").append(this.contactKey).append(", name="), this.companyName, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.companyName);
    }
}
