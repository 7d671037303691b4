package app.settings;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final SwitchController controller;
    public final l8.b_2 holder;

    public SwitchCheckListener(SwitchController controller, l8.b_2 holder, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        l8.b_2 holder = this.holder;
        SwitchController controller = this.controller;
        switch (kind) {
            case 0:
                // A change is acted on only while the controller is not already checked, so
                // changes reported while it is checked are ignored.
                if (!controller.checked) {
                    controller.dispatchCheck();
                    f2.v_2.u(holder.v());
                    throw null;
                }
                return;
            default:
                if (!controller.checked) {
                    // The controller dispatch runs before the item's onCheck, so its coroutine is
                    // launched first.
                    controller.dispatchCheck();
                    ((SwitchItem) holder.v()).onCheck.b();
                }
                return;
        }
    }
}
