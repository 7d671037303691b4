/*
 * Stores one email address of a contact as an immutable Parcelable value with a row id, a contact
 * key and an optional label. Equality and hash use all four fields, so the same address under
 * another id or label is a different value. writeToParcel writes id, key and address, then a 0 int
 * for a null label, or a 1 int followed by the label's type and text.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 * One email entry of a contact. The key and address are required; the label may be null.
 */
public final class EmailRow extends RowBase {
    /**
     * This creator must read id, key, address, flag, then an optional label, matching
     * writeToParcel.
     */
    public static final Parcelable.Creator<EmailRow> CREATOR = new ParcelCreator<>(EmailRow.class, in -> new EmailRow(in.readLong(), in.readString(), in.readString(), ParcelCreator.readOptional(in, ContactLabel.CREATOR)));
    public final String contactKey;
    public final String address;
    public final ContactLabel label;
    /**
     * Its high and low 32 bits are xored into the hash, so ids 0 and 2^32+1 both fold to 0.
     */
    public final long rowId;

    /**
     * A null key or address throws before any field is set; a null label means the entry has no
     * label.
     */
    public EmailRow(long id, String contactKey, String address, ContactLabel contactLabel) {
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
        if (!(obj instanceof EmailRow)) {
            return false;
        }
        EmailRow emailRow = (EmailRow) obj;
        return this.rowId == emailRow.rowId && Intrinsics.areEqual(this.contactKey, emailRow.contactKey) && Intrinsics.areEqual(this.address, emailRow.address) && Intrinsics.areEqual(this.label, emailRow.label);
    }

    public int hashCode() {
        // The folded id comes first, then key, address and label are each mixed in with 31; a null
        // label adds 0.
        int hash = StringUtils.hashAdd(this.address, StringUtils.hashAdd(this.contactKey, ((int) (this.rowId ^ (this.rowId >>> 32))) * 31, 31), 31);
        ContactLabel contactLabel = this.label;
        return hash + (contactLabel == null ? 0 : contactLabel.hashCode());
    }

    public String toString() {
        long id = this.rowId;
        String contactKey = this.contactKey;
        String address = this.address;
        ContactLabel contactLabel = this.label;
        return "EmailRow(id=" + id + ", contactKey=" + contactKey + ", address=" + address + ", label=" + contactLabel + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.rowId);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.address);
        ContactLabel contactLabel = this.label;
        // The 0/1 int tells the reader whether label fields follow. Without it, the label bytes
        // could not be told apart from whatever is written next.
        if (contactLabel == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        contactLabel.writeToParcel(parcel, flags);
    }
}
