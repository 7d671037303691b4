package app.settings;

import android.widget.CompoundButton;

public final class SwitchStateBinder extends z8.h_2 implements y8.a_2 {

    public final int kind;
    public final CompoundButton checkBox;
    public final l8.b_2 holder;

    public SwitchStateBinder(CompoundButton checkBox, l8.b_2 holder, int kind) {
        super(0);
        this.kind = kind;
        this.checkBox = checkBox;
        this.holder = holder;
    }

    @Override
    public final Object b() {
        o8.h_2 unit = o8.h_2.a;
        CompoundButton checkBox = this.checkBox;
        l8.b_2 holder = this.holder;
        int kind = this.kind;
        // The outer and inner switches test the same kind. Kind 0 always takes the first inner
        // branch, and every other kind sets the box from SwitchItem.checked.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        f2.v_2.u(holder.v());
                        throw null;
                    default:
                        // Copies the item's stored state onto the box. The box's current state is
                        // never read back.
                        checkBox.setChecked(((SwitchItem) holder.v()).checked);
                        return unit;
                }
            default:
                switch (kind) {
                    case 0:
                        f2.v_2.u(holder.v());
                        throw null;
                    default:
                        checkBox.setChecked(((SwitchItem) holder.v()).checked);
                        return unit;
                }
        }
    }
}
