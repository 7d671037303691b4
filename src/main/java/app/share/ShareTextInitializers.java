/*
 * One-argument callbacks for the share screen, picked by kind. Kind 0 toggles a clicked option in
 * the model's selection state; kind 1 builds a ShareTextViewModel from view model creation extras
 * and the captured dataIds; any other kind sets up an option chip's view holder and sends chip
 * clicks to the captured callback. ShareTextView passes a kind-0 instance as the value of the
 * holder setup, so a chip click ends in the toggle.
 */
package app.share;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.binders.BindAction;

import app.databinding.ItemTextOptionBinding;

public final class ShareTextInitializers extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object value;

    public ShareTextInitializers(int kind, Object value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                OptionItem item = (OptionItem) p0;
                ShareTextPresenter presenter = (ShareTextPresenter) value;
                ShareTextModel model = presenter.fragment.getShareTextComponent().viewModel;
                MutableStateFlow state;
                Object current;
                Set options;
                ShareOption option;
                // Toggle the option in the selection state until the update wins
                do {
                    state = model.state;
                    current = state.getValue();
                    options = (Set) current;
                    option = item.option;
                } while (!state.compareAndSet(current, options.contains(option) ? kotlin.collections.SetsKt.minus(options, option) : kotlin.collections.SetsKt.plus(options, option)));
                return unit;
            }
            case 1: {
                androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) p0;
                Object application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                // Without an Application in the extras there is nothing to build the view model
                // from, so this throws instead.
                if (application == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // value here is the dataIds set captured when this kind-1 instance was made.
                return new ShareTextViewModel((Application) application, (Set) value, SavedStateHandleSupport.createSavedStateHandle(extras));
            }
            default: {
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) p0;
                View rootView = holder.itemView;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                // The item layout's root view is the chip itself, so it serves both as the binding
                // root and as the chip.
                Chip chip = (Chip) rootView;
                ItemTextOptionBinding binding = new ItemTextOptionBinding(chip, chip);
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) value;
                // The kind-0 click listener reads holder.getItem() when clicked, so a recycled
                // holder reports the item it shows now.
                chip.setOnClickListener(new ShareTextClickListener(onToggle, holder, 0));
                holder.bind(new BindAction(binding, 5, holder));
                return unit;
            }
        }
    }
}
