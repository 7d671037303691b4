/*
 * Sends a long press on a contact row to ContactsAdapter.onRowLongClick, passing the item
 * currently bound to the holder.
 */
package app.contacts2;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final ContactsAdapter adapter;
    public final AdapterDelegateViewHolder holder;

    public AdapterLongClickListener(ContactsAdapter adapter, AdapterDelegateViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
        Object item = this.holder.getItem();
        this.adapter.onRowLongClick.invoke(item);
        // Returning true consumes the long press, so the view does not also run its click listener
        // for the same touch.
        return true;
    }
}
