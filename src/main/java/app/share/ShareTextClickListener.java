package app.share;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

/**
 * On click, passes delegate.v() to the listener. Both kinds currently do the same thing.
 */
public final class ShareTextClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 listener;
    public final AdapterDelegateViewHolder delegate;

    public ShareTextClickListener(kotlin.jvm.functions.Function1 listener2, AdapterDelegateViewHolder adapterDelegate, int value) {
        this.kind = value;
        this.listener = listener2;
        this.delegate = adapterDelegate;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AdapterDelegateViewHolder delegate = this.delegate;
        kotlin.jvm.functions.Function1 listener = this.listener;
        switch (kind) {
            case 0:
                // delegate.v() is read at click time, not when the listener is built.
                listener.invoke(delegate.getItem());
                return;
            default:
                listener.invoke(delegate.getItem());
                return;
        }
    }
}
