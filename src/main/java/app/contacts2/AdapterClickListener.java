package app.contacts2;

import android.view.View;

/**
 * One listener class serves three click targets. Index 0 sends the bound item to titleBinder, 1 to
 * clickListener, and any other index to subtitleBinder.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int index;
    public final ContactsListDelegate adapter;
    public final l8.b_2 adapterDelegate;

    public AdapterClickListener(ContactsListDelegate adapter, l8.b_2 adapterDelegate, int index) {
        this.index = index;
        this.adapter = adapter;
        this.adapterDelegate = adapterDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                h6.c_2.p(this.adapter, "this$0");
                h6.c_2.p(this.adapterDelegate, "$this_adapterDelegate");
                // The item is fetched on each click rather than captured when the listener was
                // created.
                Object item = this.adapterDelegate.v();
                this.adapter.titleBinder.q(item);
                break;
            }
            case 1: {
                h6.c_2.p(this.adapter, "this$0");
                h6.c_2.p(this.adapterDelegate, "$this_adapterDelegate");
                Object item = this.adapterDelegate.v();
                this.adapter.clickListener.q(item);
                break;
            }
            default: {
                h6.c_2.p(this.adapter, "this$0");
                h6.c_2.p(this.adapterDelegate, "$this_adapterDelegate");
                Object item = this.adapterDelegate.v();
                this.adapter.subtitleBinder.q(item);
                break;
            }
        }
    }
}
