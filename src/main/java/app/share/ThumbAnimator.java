package app.share;

import android.view.View;

import interpolator.HideInterpolator;
import interpolator.ShowInterpolator;
import runtime.Intrinsics;
import scrollbar.ScrollbarAnimator;
import widget.PopupTextView;

public final class ThumbAnimator implements ScrollbarAnimator {

	/**
	 * Starts true, so showScrollbar does nothing until a hide has run.
	 */
	public boolean enabled = true;

	public final ShowInterpolator showInterpolator = new ShowInterpolator();
	public final HideInterpolator hideInterpolator = new HideInterpolator();

	/**
	 * Nothing to reset.
	 */
	@Override
	public final void reset() {
	}

	@Override
	public final int getAutoHideDelayMillis() {
		// Delay of 1000 ms before the scrollbar hides itself.
		return 1000;
	}

	@Override
	public final void showPopup(PopupTextView popupView) {
		Intrinsics.checkNotNullParameter(popupView, "popupView");
	}

	@Override
	public final void hidePopup(PopupTextView popupView) {
		Intrinsics.checkNotNullParameter(popupView, "popupView");
	}

	@Override
	public final void showScrollbar(View trackView, View thumbView) {
		Intrinsics.checkNotNullParameter(trackView, "trackView");
		Intrinsics.checkNotNullParameter(thumbView, "thumbView");
		// Already shown, so a repeated call starts no new animation.
		if (this.enabled)
			return;

		this.enabled = true;
		thumbView.animate().alpha(1.0f).setDuration(300L).translationX(0.0f)
			.setInterpolator(showInterpolator)
			.start();
	}

	@Override
	public final void hideScrollbar(View trackView, View thumbView) {
		Intrinsics.checkNotNullParameter(trackView, "trackView");
		Intrinsics.checkNotNullParameter(thumbView, "thumbView");
		if (!this.enabled)
			return;

		this.enabled = false;
		// Fades out and slides the thumb right by its own width; show moves it back to 0.
		thumbView.animate().alpha(0.0f).setDuration(300L)
			.translationX((float) thumbView.getWidth())
			.setInterpolator(hideInterpolator)
			.start();
	}
}
