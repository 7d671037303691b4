/*
 * Animates the fast-scroll thumb in and out for FastScroller, keeping the scrollbar auto-hiding
 * after one second and leaving popups untouched. The enabled flag records whether the thumb is
 * shown, so repeated show or hide calls start no new animation.
 */
package app.share;

import android.view.View;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import kotlin.jvm.internal.Intrinsics;
import me.zhanghai.android.fastscroll.FastScroller;

public final class ThumbAnimator implements FastScroller.AnimationHelper {

	/**
	 * Starts true, so showScrollbar does nothing until a hideScrollbar call has run.
	 */
	public boolean enabled = true;

	public final LinearOutSlowInInterpolator showInterpolator = new LinearOutSlowInInterpolator();
	public final FastOutLinearInInterpolator hideInterpolator = new FastOutLinearInInterpolator();

	/**
	 * The scrollbar hides itself after the delay below.
	 */
	@Override
	public final boolean isScrollbarAutoHideEnabled() {
		return true;
	}

	@Override
	public final int getScrollbarAutoHideDelayMillis() {
		return 1000;
	}

	@Override
	public final void showPopup(View popupView) {
		// Popup show and hide only check their argument; no popup animation runs.
		Intrinsics.checkNotNullParameter(popupView, "popupView");
	}

	@Override
	public final void hidePopup(View popupView) {
		Intrinsics.checkNotNullParameter(popupView, "popupView");
	}

	@Override
	public final void showScrollbar(View trackView, View thumbView) {
		Intrinsics.checkNotNullParameter(trackView, "trackView");
		Intrinsics.checkNotNullParameter(thumbView, "thumbView");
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
		// Hiding fades to transparent and slides right by the thumb's own width over 300 ms;
		// showing reverses both, e.g. a 24 px wide thumb moves from an x offset of 24 back to 0.
		thumbView.animate().alpha(0.0f).setDuration(300L)
			.translationX((float) thumbView.getWidth())
			.setInterpolator(hideInterpolator)
			.start();
	}
}
