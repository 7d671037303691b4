/*
 * A parcelable snapshot of the selected share options, used to restore the selection when the
 * screen is recreated. writeToParcel writes the set size followed by each option's enum name, and
 * CREATOR reads them back in that order into an insertion-ordered set. Equality and hashing depend
 * on the selected set alone.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts.ParcelCreator;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTextSavedState implements Parcelable {
    public static final Parcelable.Creator<ShareTextSavedState> CREATOR = new ParcelCreator<>(ShareTextSavedState.class, in -> {
        // Reads what writeToParcel writes: the count, then one option name each.
        int count = in.readInt();
        Set<ShareOption> options = new LinkedHashSet<>();
        for (int i = 0; i < count; i++) {
            // valueOf throws if a stored name does not match any ShareOption constant.
            options.add(ShareOption.valueOf(in.readString()));
        }
        return new ShareTextSavedState(options);
    });
    public final Set selectedOptions;

    public ShareTextSavedState(Set set) {
        // Rejects null, so selectedOptions is never null afterwards.
        Intrinsics.checkNotNullParameter(set, "selectedOptions");
        this.selectedOptions = set;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.selectedOptions.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareTextSavedState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedOptions, ((ShareTextSavedState) other).selectedOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ShareTextModelSavedState(selectedOptions=" + this.selectedOptions + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Set options = this.selectedOptions;
        out.writeInt(options.size());
        for (ShareOption option : (Set<ShareOption>) options) {
            out.writeString(option.name());
        }
    }
}
