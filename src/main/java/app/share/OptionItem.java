/*
 * Immutable pair of a share option and whether it is selected, with value equality.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItem {

	public final ShareOption option;
	public final boolean selected;

	public OptionItem(ShareOption option, boolean selected) {
		Intrinsics.checkNotNullParameter(option, "option");
		this.option = option;
		this.selected = selected;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OptionItem))
			return false;
		OptionItem item = (OptionItem) other;
		ShareOption otherOption = item.option;
		// Options are compared by reference, so equality needs the same ShareOption instance, not
		// merely an equal one.
		if (this.option != otherOption)
			return false;
		return selected == item.selected;
	}

	@Override
	public final int hashCode() {
		// Uses the same 1231/1237 values as Boolean.hashCode for the flag; equal items share the
		// option instance and so the same hash.
		return option.hashCode() * 31 + (selected ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "OptionItem(option=" + option + ", selected=" + selected + ")";
	}
}
