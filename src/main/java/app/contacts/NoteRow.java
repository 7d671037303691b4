/*
 * Holds one contact note, made of the row id, the owning contact's lookup key and the text, and
 * makes it parcelable. CREATOR rebuilds a NoteRow by reading a long and two strings in the order
 * writeToParcel writes them. Because of that, any change to the field order must be made in both
 * places.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class NoteRow extends RowBase {
    /**
     * Reads id, contactKey and text in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<NoteRow> CREATOR = new ParcelCreator<>(NoteRow.class, in -> new NoteRow(in.readLong(), in.readString(), in.readString()));

    public final long id;

    public final String contactKey;

    public final String text;

    public NoteRow(long id, String contactKey, String text) {
        super();
        // Both contactKey and text must be non-null; a null fails at construction.
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.contactKey = contactKey;
        this.text = text;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteRow)) {
            return false;
        }
        NoteRow noteRow = (NoteRow) obj;
        // Compares the id first, then contactKey, then text; all three must match.
        if (this.id != noteRow.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, noteRow.contactKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, noteRow.text);
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; for example, id 5
        // gives 5, and 5 * 31 is then passed on with contactKey. The text hash is added last.
        return this.text.hashCode() + DataClassSupport.hashField(this.contactKey, (((int) (id ^ (id >>> 32))) * 31) + 0, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NoteRow(id=");
        builder.append(this.id);
        builder.append(", contactKey=");
        builder.append(this.contactKey);
        builder.append(", text=");
        // finishString receives the builder, the text and the closing character to end the string.
        return DataClassSupport.finishString(builder, this.text, ')');
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.id);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.text);
    }
}
