/*
 * Runs a wrapped action with the switch controller's checked flag forced on, then puts the old
 * value back.
 */
package app.common;

import app.settings.SwitchController;

/**
 * Kind 5: the rebind action of a switch row, run while its controller is checked, so that the
 * box's change made by the action is not taken for the user's.
 */
public final class ActionAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SwitchController controller;
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionAdapter(SwitchController controller, int kind, kotlin.jvm.functions.Function0 action) {
        super(0);
        this.controller = controller;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        boolean checked = controller.checked;
        controller.checked = true;
        try {
            return action.invoke();
        } finally {
            // finally restores the flag even if the action throws. Because each call saves the old
            // value, nested calls unwind correctly: the outer call saves false, the inner saves
            // true, the inner restores true, and the outer restores false.
            controller.checked = checked;
        }
    }
}
