/*
 * Defers one expanded-state update of a floating action button to the next pre-draw pass of an
 * anchor view. onPreDraw unregisters itself first, so it runs at most once, and forwards the
 * button's current expanded flag only if the behavior is still in the target state.
 */
package app.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableView;

/**
 * Applies the expanded state of the floating action button once, before the next draw.
 */
public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	public final ExpandableBehavior behavior;

	public final View anchorView;
	public final int targetState;
	public final ExpandableView fabHolder;

	public ExpandOnPreDrawListener(
		ExpandableBehavior behavior,
		View anchorView,
		int targetState,
		ExpandableView holder
	) {
		this.behavior = behavior;
		this.anchorView = anchorView;
		this.targetState = targetState;
		this.fabHolder = holder;
	}

	@Override
	public final boolean onPreDraw() {
		anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
		if (behavior.currentState == targetState) {
			ExpandableView expandable = fabHolder;
			// The cast throws ClassCastException unless the holder is a FloatingActionButton.
			FloatingActionButton viewToExpand = (FloatingActionButton) expandable;
			behavior.onExpandedStateChange((View) expandable, anchorView, viewToExpand.expandableWidgetHelper.expanded, false);
		}
		// Returning false cancels the current draw pass, so a fresh frame is drawn after the state
		// change.
		return false;
	}
}
