/*
 * Carries an enabled flag, a name, a mode and a level through a Parcel as four numbered fields.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import codec.LevelCodec;
import creator.ParcelCreator;
import safeparcel.BaseSafeParcelable;
import app.ui.util.ViewUtils;
import writer.ParcelWriter;

public final class SettingsParcelable extends BaseSafeParcelable {

	public final boolean enabled;
	public final String name;
	public final int mode;
	public final int level;

	public SettingsParcelable(boolean enabled, String name, int mode, int level) {
		this.enabled = enabled;
		this.name = name;
		// mode and level are stored already decoded and shifted down by one, and writeToParcel
		// writes these stored values, not the raw arguments; e.g. a decodeType result of 3 is
		// stored and written as 2.
		this.mode = ViewUtils.decodeType(mode) - 1;
		this.level = LevelCodec.decodeLevel(level) - 1;
	}

	public static final Parcelable.Creator<SettingsParcelable> CREATOR = new ParcelCreator(14);

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Fields go out as enabled, name, mode, level, numbered 1 to 4, between the begin and
		// finish of the object header.
		int fstart = ParcelWriter.beginObjectHeader(dest, 20293);
		ParcelWriter.writeHeader(dest, 1, 4);
		dest.writeInt(this.enabled ? 1 : 0);
		ParcelWriter.writeString(dest, 2, this.name);
		ParcelWriter.writeHeader(dest, 3, 4);
		dest.writeInt(this.mode);
		ParcelWriter.writeHeader(dest, 4, 4);
		dest.writeInt(this.level);
		ParcelWriter.finishObjectHeader(dest, fstart);
	}
}
