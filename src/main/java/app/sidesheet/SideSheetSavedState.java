/*
 * Carries a side sheet's h value through a Parcel alongside the parent's saved state.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.SavedStateCreator;

public final class SideSheetSavedState extends savedstate.AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(8);
    public final int state;


    public SideSheetSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.state = in.readInt();
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes v, then the int. The parcel constructor reads the int right after its super
        // constructor, so this order must stay fixed.
        out.writeParcelable(this.v, flags);
        out.writeInt(this.state);
    }


    public SideSheetSavedState(AbsSavedState aS, SideSheetBehavior behavior) {
        super(aS);
        // Snapshots h at save time.
        this.state = behavior.h;
    }
}
