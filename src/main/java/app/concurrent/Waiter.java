package app.concurrent;

public final class Waiter {
    /**
     * Shared sentinel built without a thread, so it never refers to any caller.
     */
    public static final Waiter UNSET_WAITER = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // The thread is stored with an ordered write and is published when the waiter is linked
        // in.
        AbstractFuture.ATOMIC_HELPER.W(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread.
    public Waiter(int unused) {
    }
}
