/*
 * Holds one phone entry of a contact: the row id, the contact's lookup key, a PhoneNumber, an
 * optional ContactLabel and an optional account string. It is parcelable. writeToParcel writes
 * these in that order, and it puts a 0 or 1 flag before the label to mark whether one is present.
 * CREATOR reads them back in the same order, so both sides must change together.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class PhoneRow extends RowBase {
    /**
     * Reads id, contactKey, the PhoneNumber, the flagged optional label and account, mirroring the
     * write order in writeToParcel.
     */
    public static final Parcelable.Creator<PhoneRow> CREATOR = new ParcelCreator<>(PhoneRow.class, in -> new PhoneRow(in.readLong(), in.readString(), PhoneNumber.CREATOR.createFromParcel(in), ParcelCreator.readOptional(in, ContactLabel.CREATOR), in.readString()));

    public final long id;

    public final String contactKey;

    public final PhoneNumber number;

    public final ContactLabel label;

    public final String account;

    public PhoneRow(long id, String contactKey, PhoneNumber phoneNumber, ContactLabel contactLabel, String account) {
        super();
        // contactKey and number must be non-null; label and account may be null.
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        this.id = id;
        this.contactKey = contactKey;
        this.number = phoneNumber;
        this.label = contactLabel;
        this.account = account;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneRow)) {
            return false;
        }
        PhoneRow phoneRow = (PhoneRow) obj;
        // Compares the id, contactKey, number, label and account in turn; the first mismatch
        // returns false.
        if (this.id != phoneRow.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, phoneRow.contactKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, phoneRow.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, phoneRow.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, phoneRow.account);
    }

    public final int hashCode() {
        long id = this.id;
        // Hashes number.raw rather than the PhoneNumber object itself. A null label or account
        // adds 0 instead of failing.
        int hash = DataClassSupport.hashField(this.number.raw, DataClassSupport.hashField(this.contactKey, (((int) (id ^ (id >>> 32))) * 31) + 0, 31), 31);
        ContactLabel contactLabel = this.label;
        // Each step multiplies by 31 before the next field is added; for example, a null label
        // adds 0 and then the sum is multiplied by 31.
        int hashCode = (hash + (contactLabel == null ? 0 : contactLabel.hashCode())) * 31;
        String account = this.account;
        return hashCode + (account != null ? account.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PhoneRow(id=");
        builder.append(this.id);
        builder.append(", contactKey=");
        builder.append(this.contactKey);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", account=");
        return DataClassSupport.finishString(builder, this.account, ')');
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.id);
        parcel.writeString(this.contactKey);
        // The PhoneNumber writes its own fields inline, with no presence flag, because number is
        // never null.
        this.number.writeToParcel(parcel, flags);
        // Writes 0 for no label, or 1 followed by the label's fields, so the reader knows whether
        // to parse a label.
        if (this.label == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.label.writeToParcel(parcel, flags);
        }
        // account is written as a string even when null; it is the last field in the layout.
        parcel.writeString(this.account);
    }
}
