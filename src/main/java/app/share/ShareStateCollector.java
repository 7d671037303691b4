package app.share;

import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import coroutine.context.Continuation;
import databinding.ContactItemBinding;
import functions.BinaryFunction;
import lang.Unit;
import runtime.Intrinsics;
import suspend.SuspendBlock;
import text.TextUtil;

/**
 * Renders each emitted {@link ShareState} into the share text screen.
 */
public final class ShareStateCollector extends SuspendBlock implements BinaryFunction {

	public final ShareTextView viewHolder;
	public Object state;

	public ShareStateCollector(Continuation continuation,
						ShareTextView viewHolder)
	{
		super(2, continuation);
		this.viewHolder = viewHolder;
	}

	/**
	 * Each emission gets a fresh collector that holds the emitted value in state.
	 */
	@Override
	public final Continuation create(Object object, Continuation continuation) {
		ShareStateCollector collector = new ShareStateCollector(continuation, this.viewHolder);
		collector.state = object;
		return collector;
	}

	@Override
	public final Object invoke(Object object, Object object1) {
		// Runs the body at once on the new instance and always returns Unit.
		ShareStateCollector collector = (ShareStateCollector) create(object, (Continuation) object1);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Intrinsics.throwOnFailure(obj);
		ShareState state = (ShareState) this.state;
		ShareTextView shareView = this.viewHolder;

		Intrinsics.checkNotNullParameter(state, "shareState");

		ContactItemBinding binding = shareView.binding;

		TextView dataText = binding.shareTextData;
		String updatedData = state.text;
		dataText.setText(updatedData);

		FloatingActionButton sendBtn = (FloatingActionButton) binding.shareTextSendBtn;

		// The button branch depends on whether the text is blank.
		if (!TextUtil.isBlank(updatedData)) {
			sendBtn.g(true);
		} else {
			sendBtn.d(true);
		}

		// The copy item is enabled by the same blank test as the button.
		boolean enable = (!TextUtil.isBlank(updatedData));
		shareView.copyItem.setEnabled(enable);

		// Replaces the adapter's list with this state's options.
		shareView.adapter.submitList(state.options);
		return Unit.INSTANCE;
	}
}
