/*
 * Checked-change listener for switch rows that ignores changes while the controller's checked flag
 * is set. Otherwise it dispatches the controller's check and, for any kind other than 0, runs the
 * bound SwitchItem's onCheck callback.
 */
package app.settings;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final SwitchController controller;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder;

    public SwitchCheckListener(SwitchController controller, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder = this.holder;
        SwitchController controller = this.controller;
        switch (kind) {
            case 0:
                if (!controller.checked) {
                    controller.dispatchCheck();
                    java.util.Objects.requireNonNull(holder.getItem());
                    throw null;
                }
                return;
            default:
                if (!controller.checked) {
                    // dispatchCheck is called before onCheck, so a timed controller has launched
                    // its coroutine by the time the item's callback runs.
                    controller.dispatchCheck();
                    ((SwitchItem) holder.getItem()).onCheck.invoke();
                }
                return;
        }
    }
}
