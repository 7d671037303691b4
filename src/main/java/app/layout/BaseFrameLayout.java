package app.layout;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {

	// Created without a context.
	protected BaseFrameLayout() {
		// FrameLayout receives a null Context from here.
		super(null);
	}
}
