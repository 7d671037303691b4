/*
 * Forwards the holder's item to the adapter's itemClickListener. Because getItem is called at
 * click time, a holder rebound to another item reports the newer one.
 */
package app.ui.click;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import app.contacts2.ContactItemAdapter;

/** A tap on a data row of an expanded contact: hands the row's item to the adapter's click listener. */
public final class DataClickListener implements View.OnClickListener {
    public final ContactItemAdapter adapter;
    public final int kind;
    public final AdapterDelegateViewHolder holder;

    public DataClickListener(ContactItemAdapter adapter, int kind, AdapterDelegateViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.invoke(holder.getItem());
    }
}
