/*
 * Applies each emitted share state to the share text screen as a Kotlin suspend lambda. create
 * copies the lambda and stores the emitted value in state, and invoke builds that copy and runs
 * invokeSuspend on it at once. invokeSuspend sets the text, shows the send button and enables the
 * copy item only when the text is not blank, and hands the options to the adapter.
 */
package app.share;

import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.databinding.FragmentShareTextBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

/**
 * Renders each emitted {@link ShareTextResult} into the share text screen.
 */
public final class ShareStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ShareTextView view;
	/**
	 * Holds the value for this run and is set only by create; an instance not made by create has
	 * null here and fails the null check in invokeSuspend.
	 */
	public Object state;

	public ShareStateCollector(Continuation continuation,
						ShareTextView view)
	{
		super(2, continuation);
		this.view = view;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		ShareStateCollector collector = new ShareStateCollector(continuation, this.view);
		collector.state = value;
		return collector;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		ShareStateCollector collector = (ShareStateCollector) create(value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		// invokeSuspend never suspends, so invoke returns Unit only after the whole screen update
		// has run.
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		ShareTextResult state = (ShareTextResult) this.state;
		ShareTextView shareView = this.view;

		Intrinsics.checkNotNullParameter(state, "shareState");

		FragmentShareTextBinding binding = shareView.binding;

		TextView dataText = binding.shareTextData;
		String updatedData = state.text;
		dataText.setText(updatedData);

		FloatingActionButton sendBtn = binding.shareTextSendBtn;

		// isBlank treats whitespace-only text as empty, e.g. a text of two spaces hides the send
		// button and disables copying.
		if (!StringsKt.isBlank(updatedData)) {
			sendBtn.show();
		} else {
			sendBtn.hide();
		}

		boolean enable = (!StringsKt.isBlank(updatedData));
		shareView.copyItem.setEnabled(enable);

		shareView.adapter.setItems(state.options);
		return Unit.INSTANCE;
	}
}
