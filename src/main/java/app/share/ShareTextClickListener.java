package app.share;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

/**
 * On click, passes delegate.getItem() to the listener. Both kinds currently do the same thing.
 */
public final class ShareTextClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 listener;
    public final AdapterDelegateViewHolder delegate;

    public ShareTextClickListener(kotlin.jvm.functions.Function1 listener, AdapterDelegateViewHolder delegate, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AdapterDelegateViewHolder delegate = this.delegate;
        kotlin.jvm.functions.Function1 listener = this.listener;
        switch (kind) {
            case 0:
                // delegate.getItem() is read at click time, not when the listener is built.
                listener.invoke(delegate.getItem());
                return;
            default:
                listener.invoke(delegate.getItem());
                return;
        }
    }
}
