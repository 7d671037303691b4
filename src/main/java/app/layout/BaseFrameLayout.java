package app.layout;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {

	// Created with the context that FrameLayout reads its resources from.
	protected BaseFrameLayout(Context context) {
		super(context);
	}
}
