/*
 * No-argument callback that syncs a switch view with its row. For any kind other than 0 it sets
 * the check box to the bound SwitchItem's checked value and returns Unit. The inner switch on kind
 * picks the same branch as the outer one, so both outer cases behave the same.
 */
package app.settings;

import android.widget.CompoundButton;

public final class SwitchStateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CompoundButton checkBox;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder;

    public SwitchStateBinder(CompoundButton checkBox, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.checkBox = checkBox;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CompoundButton checkBox = this.checkBox;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder = this.holder;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        java.util.Objects.requireNonNull(holder.getItem());
                        throw null;
                    default:
                        // A holder bound to a non-SwitchItem fails this cast. setChecked notifies
                        // any OnCheckedChangeListener on the box only when the value actually
                        // changes.
                        checkBox.setChecked(((SwitchItem) holder.getItem()).checked);
                        return unit;
                }
            default:
                switch (kind) {
                    case 0:
                        java.util.Objects.requireNonNull(holder.getItem());
                        throw null;
                    default:
                        checkBox.setChecked(((SwitchItem) holder.getItem()).checked);
                        return unit;
                }
        }
    }
}
