/*
 * Holds one contact's summary (key, display name, image URI and starred flag) as an immutable
 * Parcelable value. Only the key is required; the name and the URI may be null. The parcel layout
 * is three strings followed by an int for the flag, and CREATOR turns any nonzero int back into
 * true.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class ContactRow implements Parcelable {
    public static final Parcelable.Creator<ContactRow> CREATOR = new ParcelCreator<>(ContactRow.class, in -> new ContactRow(in.readString(), in.readString(), in.readString(), in.readInt() != 0));
    public final String contactKey;
    public final String displayName;
    public final String imageUri;
    public final boolean starred;

    public ContactRow(String key, String displayName, String imageUri, boolean starred) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.contactKey = key;
        this.displayName = displayName;
        this.imageUri = imageUri;
        this.starred = starred;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactRow)) {
            return false;
        }
        ContactRow contactRow = (ContactRow) obj;
        return Intrinsics.areEqual(this.contactKey, contactRow.contactKey) && Intrinsics.areEqual(this.displayName, contactRow.displayName) && Intrinsics.areEqual(this.imageUri, contactRow.imageUri) && this.starred == contactRow.starred;
    }

    /**
     * Null strings add 0. The flag adds 1231 for true and 1237 for false, the same constants
     * Boolean.hashCode uses.
     */
    public int hashCode() {
        int hashCode = this.contactKey.hashCode() * 31;
        String displayName = this.displayName;
        int hashCode2 = (hashCode + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String imageUri = this.imageUri;
        return ((hashCode2 + (imageUri != null ? imageUri.hashCode() : 0)) * 31) + (this.starred ? 1231 : 1237);
    }

    public String toString() {
        return "ContactRow(key=" + this.contactKey + ", displayName=" + this.displayName + ", imageUri=" + this.imageUri + ", starred=" + this.starred + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.contactKey);
        parcel.writeString(this.displayName);
        parcel.writeString(this.imageUri);
        // The flag is stored as 1 or 0 because the reader treats any nonzero int as true.
        parcel.writeInt(this.starred ? 1 : 0);
    }
}
