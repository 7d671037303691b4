/*
 * Routes clicks on a contact row to ContactsAdapter. Each instance holds the adapter, the view
 * holder and an index chosen when it is attached. On a click it reads the holder's current item
 * and passes it to the adapter's matching callback.
 */
package app.contacts2;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves three click targets. Index 0 sends the bound item to onCheckboxClick, 1 to
 * onAvatarClick, and any other index to onRowClick.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int index;
    public final ContactsAdapter adapter;
    public final AdapterDelegateViewHolder holder;

    public AdapterClickListener(ContactsAdapter adapter, AdapterDelegateViewHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // These checks throw if the adapter or the holder is null, and each branch repeats
                // them, so every path fails the same way.
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
                // The item is fetched at click time, so a recycled holder reports the item it is
                // bound to now, not the one it held when the listener was made.
                Object item = this.holder.getItem();
                this.adapter.onCheckboxClick.invoke(item);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
                Object item = this.holder.getItem();
                this.adapter.onAvatarClick.invoke(item);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
                Object item = this.holder.getItem();
                this.adapter.onRowClick.invoke(item);
                break;
            }
        }
    }
}
