/*
 * Carries a title, four flags and a Context through a Parcel, with the Context travelling as a
 * binder. The constructor unwraps a binder back into a Context. writeToParcel wraps it again and
 * writes each field under its own numbered header, between a begin call and a finish call that
 * frame the object.
 */
package app.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import safeparcel.BaseSafeParcelable;
import wrapper.ObjectBinder;
import writer.ParcelWriter;

public final class ContextParcelable extends BaseSafeParcelable {
	public static final Parcelable.Creator<ContextParcelable> CREATOR = new ParcelCreator(13);

	public final boolean flagOne;
	public final boolean flagTwo;
	public final String title;
	public final boolean flagThree;
	public final boolean flagFour;
	public final Context context;

	public ContextParcelable(String title, boolean flagOne, boolean flagTwo, IBinder binder, boolean flagThree, boolean flagFour) {
		this.title = title;
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.context = (Context) ObjectBinder.unwrap(ObjectBinder.fromBinder(binder));
		this.flagThree = flagThree;
		this.flagFour = flagFour;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		ObjectBinder binderValue = new ObjectBinder(this.context);
		// fstart is the position returned for the object header and is handed back to
		// finishObjectHeader, so every field must be written before that final call.
		int fstart = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 1, this.title);
		// Booleans go out as 1 or 0 ints, each after its own header; field numbers 1 to 6 follow
		// the constructor's parameter order, with the binder as field 4.
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.flagOne ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.flagTwo ? 1 : 0);
		ParcelWriter.writeBinder(parcel, 4, binderValue);
		ParcelWriter.writeHeader(parcel, 5, 4);
		parcel.writeInt(this.flagThree ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 6, 4);
		parcel.writeInt(this.flagFour ? 1 : 0);
		ParcelWriter.finishObjectHeader(parcel, fstart);
	}
}
