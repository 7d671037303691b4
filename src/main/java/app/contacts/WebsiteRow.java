/*
 * Holds one contact website, made of the row id, the contact's lookup key and the URL, and makes
 * it parcelable. CREATOR reads a long and two strings in the same order writeToParcel writes them.
 * Because of that, the field order must change in both places together.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

/**
 * Website entry of a contact. Only the URL is stored, and both url and contactKey must be
 * non-null.
 */
public final class WebsiteRow extends RowBase {
    /**
     * Reads id, contactKey and url in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<WebsiteRow> CREATOR = new ParcelCreator<>(WebsiteRow.class, in -> new WebsiteRow(in.readLong(), in.readString(), in.readString()));

    public final long id;

    public final String contactKey;

    public final String url;

    public WebsiteRow(long id, String contactKey, String url) {
        super();
        // A null contactKey or url fails here.
        Intrinsics.checkNotNullParameter(contactKey, "contactKey");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.contactKey = contactKey;
        this.url = url;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebsiteRow)) {
            return false;
        }
        WebsiteRow websiteRow = (WebsiteRow) obj;
        // Checks the id first, then contactKey, then url; all three must match for two rows to be
        // equal.
        if (this.id != websiteRow.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactKey, websiteRow.contactKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, websiteRow.url);
    }

    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int by XOR-ing its two 32-bit halves; for example, id 3 gives 3,
        // and 3 * 31 = 93 is passed on with contactKey. The url hash is added last.
        return this.url.hashCode() + DataClassSupport.hashField(this.contactKey, (((int) (id ^ (id >>> 32))) * 31) + 0, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("WebsiteRow(id=");
        builder.append(this.id);
        builder.append(", contactKey=");
        builder.append(this.contactKey);
        builder.append(", url=");
        // Ends the string with the url and a closing parenthesis.
        return DataClassSupport.finishString(builder, this.url, ')');
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes id, contactKey and url with no presence flags, since none of them can be null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.id);
        parcel.writeString(this.contactKey);
        parcel.writeString(this.url);
    }
}
