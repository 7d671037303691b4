/*
 * Pairs a Runnable with a d_2 so that c() passes that Runnable to removeCallbacks on the d_2's x
 * field.
 */
package app.exception;

import j9.k0_2;

public final class HandlerTaskCanceller implements k0_2 {
    public final Runnable task;
    public final d_2 view;

    public HandlerTaskCanceller(d_2 handler, Runnable runnable) {
        this.view = handler;
        this.task = runnable;
    }

    @Override
    public final void c() {
        view.x.removeCallbacks(task);
    }
}
