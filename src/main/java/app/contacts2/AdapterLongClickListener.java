package app.contacts2;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final ContactsListDelegate adapter;
    public final AdapterDelegateViewHolder adapterDelegate;

    public AdapterLongClickListener(ContactsListDelegate adapter, AdapterDelegateViewHolder adapterDelegate) {
        this.adapter = adapter;
        this.adapterDelegate = adapterDelegate;
    }

    /**
     * Returning true consumes the long press, so no normal click follows it.
     */
    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.adapterDelegate, "$this_adapterDelegate");
        Object item = this.adapterDelegate.getItem();
        this.adapter.onRowLongClick.invoke(item);
        return true;
    }
}
