package app.share;

import android.view.View;

/**
 * On click, passes delegate.v() to the listener. Both kinds currently do the same thing.
 */
public final class ShareTextClickListener implements View.OnClickListener {
    public final int kind;
    public final y8.l_2 listener;
    public final l8.b_2 delegate;

    public ShareTextClickListener(y8.l_2 listener2, l8.b_2 adapterDelegate, int value) {
        this.kind = value;
        this.listener = listener2;
        this.delegate = adapterDelegate;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        l8.b_2 delegate = this.delegate;
        y8.l_2 listener = this.listener;
        switch (kind) {
            case 0:
                // delegate.v() is read at click time, not when the listener is built.
                listener.q(delegate.v());
                return;
            default:
                listener.q(delegate.v());
                return;
        }
    }
}
