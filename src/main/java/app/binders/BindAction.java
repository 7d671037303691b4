/*
 * Fills one option chip from the row's current item each time the row is bound.
 */
package app.binders;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import java.util.List;

import app.databinding.ItemTextOptionBinding;
import app.share.OptionItem;

/**
 * The bind block of a list row. Kind 5, the only one used, binds an option chip of the share-text
 * screen: its text is the option's label and it is checked when the option is selected.
 */
public final class BindAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ItemTextOptionBinding binding;
    public final int kind;
    public final AdapterDelegateViewHolder holder;

    public BindAction(ItemTextOptionBinding binding, int kind, AdapterDelegateViewHolder holder) {
        super(1);
        this.binding = binding;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object payloads) {
        // The holder's item must be an OptionItem, or the cast throws ClassCastException. Neither
        // payloads nor kind is read, so every bind sets both the label and the checked state in
        // full.
        OptionItem item = (OptionItem) holder.getItem();
        binding.chip.setText(item.option.labelRes);
        binding.chip.setChecked(item.selected);
        return kotlin.Unit.INSTANCE;
    }
}
