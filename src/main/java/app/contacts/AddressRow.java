/*
 * Holds one postal address of a contact as an immutable value that can travel through an Android
 * Parcel. The constructor throws on a null contact key or address but accepts a null label.
 * equals, hashCode and toString all use the four fields. writeToParcel writes id, key and address,
 * then an int 0 for no label, or 1 followed by the label's own fields. CREATOR reads the same
 * fields in the same order and passes the label part to ParcelCreator.readOptional.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class AddressRow extends RowBase {
    /**
     * The read order here must match writeToParcel exactly. If either side is reordered, every
     * later field is misread, including the rows that follow this one inside a ContactsSnapshot
     * parcel.
     */
    public static final Parcelable.Creator<AddressRow> CREATOR = new ParcelCreator<>(AddressRow.class, in -> new AddressRow(in.readLong(), in.readString(), in.readString(), ParcelCreator.readOptional(in, ContactLabel.CREATOR)));
    public final String address;
    public final String contactKey;
    public final ContactLabel label;
    public final long rowId;

    public AddressRow(long id, String contactKey, String address, ContactLabel contactLabel) {
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(address, "address");
        this.rowId = id;
        this.contactKey = contactKey;
        this.address = address;
        this.label = contactLabel;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressRow)) {
            return false;
        }
        AddressRow addressRow = (AddressRow) obj;
        return this.rowId == addressRow.rowId && Intrinsics.areEqual(this.contactKey, addressRow.contactKey) && Intrinsics.areEqual(this.address, addressRow.address) && Intrinsics.areEqual(this.label, addressRow.label);
    }

    public int hashCode() {
        // Mixes id, key, address and label in that order with the multiplier 31. The long id is
        // folded to an int by xoring its high and low halves: id 5 gives 5, and id 2^32 gives 1
        // because (2^32 ^ 1) cast to int is 1. A null label adds 0.
        int hash = StringUtils.hashAdd(this.address, StringUtils.hashAdd(this.contactKey, ((int) (this.rowId ^ (this.rowId >>> 32))) * 31, 31), 31);
        ContactLabel contactLabel = this.label;
        return hash + (contactLabel == null ? 0 : contactLabel.hashCode());
    }

    public String toString() {
        long id = this.rowId;
        String contactKey = this.contactKey;
        String address = this.address;
        ContactLabel contactLabel = this.label;
        return "AddressRow(id=" + id + ", contactKey=" + contactKey + ", address=" + address + ", label=" + contactLabel + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.address);
        ContactLabel contactLabel = this.label;
        // A missing label is a single 0 int with nothing after it, so the reader can tell whether
        // label fields follow.
        if (contactLabel == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        contactLabel.writeToParcel(parcel, flags);
    }
}
