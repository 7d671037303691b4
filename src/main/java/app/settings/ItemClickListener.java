package app.settings;

import android.view.View;

/**
 * One listener class serves two item types. Kind 0 takes the first branch. Any other kind reads
 * the bound TextItem and runs its onClick.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final l8.b_2 holder;

    public ItemClickListener(l8.b_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        l8.b_2 holder = this.holder;
        switch (kind) {
            case 0:
                h6.c_2.p(holder, "$this_adapterDelegate");
                f2.v_2.u(holder.v());
                throw null;
            default:
                h6.c_2.p(holder, "$this_adapterDelegate");
                ((TextItem) holder.v()).onClick.b();
                return;
        }
    }
}
