/*
 * Sets up a settings switch row once per view holder. It finds the title and the switch, wires the
 * switch's change listener to a per-holder SwitchController, and registers a bind step that
 * refreshes the row from its SwitchItem.
 */
package app.settings;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.Unit;

import ru.eeteam.sendcontactsfree.R;

/**
 * Init block of the switch row (kind 2): the box runs the item's onCheck, debounced by the
 * controller for debounceMillis, and is set from the item on each bind.
 */
public final class DebouncedRowInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Integer debounceMillis;

    public DebouncedRowInit(int kind, Integer debounceMillis) {
        super(1);
        this.kind = kind;
        this.debounceMillis = debounceMillis;
    }

    @Override
    public final Object invoke(Object arg) {
        AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) arg;
        TextView title = (TextView) holder.findViewById(R.id.settingsItemTitle);
        CompoundButton box = (CompoundButton) holder.findViewById(R.id.settingsItemSwitch);
        // One controller per holder is shared by the check listener and the bind step, so debounce
        // state stays with the view rather than the item.
        SwitchController controller = new SwitchController(debounceMillis, new SwitchStateBinder(box, holder, 1));
        box.setOnCheckedChangeListener(new SwitchCheckListener(controller, holder, 1));
        holder.bind(payloads -> {
            SwitchItem item = (SwitchItem) holder.getItem();
            title.setText(item.title);
            box.setEnabled(item.enabled);
            // Runs the same controller action that DispatchCoroutine runs after its delay, so a
            // fresh bind and the end of a debounce update the row the same way.
            controller.action.invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
