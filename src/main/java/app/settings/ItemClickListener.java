/*
 * Click handler for a settings row's view holder, with kind choosing the behaviour. Kind 0
 * requires the holder's item to be non-null. Any other kind treats the item as a TextItem and runs
 * its onClick callback.
 */
package app.settings;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder;

    public ItemClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                java.util.Objects.requireNonNull(holder.getItem());
                throw null;
            default:
                // Any kind other than 0 casts the item to TextItem, so a holder bound to another
                // type fails with ClassCastException before onClick runs.
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                ((TextItem) holder.getItem()).onClick.invoke();
                return;
        }
    }
}
