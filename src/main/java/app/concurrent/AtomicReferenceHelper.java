/*
 * Performs the atomic field operations that AbstractFuture relies on, using five
 * AtomicReferenceFieldUpdater instances passed in by the caller. A waiter's next link and thread
 * are written with lazySet, an ordered store without a full fence. The listeners, value and
 * waiters fields of a future are swapped by compare-and-set loops that give up once the field
 * holds a different reference. Waiter's constructor calls W through AbstractFuture.ATOMIC_HELPER
 * to record the creating thread.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceHelper extends com.bumptech.glide.c_2 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the field its parameter name refers to. They are stored as given,
     * with no check.
     */
    public AtomicReferenceHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * Links a waiter to its successor with an ordered store that is cheaper than a volatile write.
     */
    @Override
    public final void V(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void W(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    /**
     * Returns true as soon as a compare-and-set replaces expected with update. If the set fails
     * while the field still reads expected, it tries again. It returns false once the field holds
     * any other reference.
     */
    @Override
    public final boolean j(AbstractFuture future, Listener expected, Listener update) {
        Object current;
        do {
            AtomicReferenceFieldUpdater updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
            current = updater.get(future);
        } while (current == expected);
        return false;
    }

    /**
     * Same retry rule as j, applied to the field behind valueUpdater.
     */
    @Override
    public final boolean k(AbstractFuture future, Object expected, Object update) {
        Object current;
        do {
            AtomicReferenceFieldUpdater updater = this.valueUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
            current = updater.get(future);
        } while (current == expected);
        return false;
    }

    /**
     * Same retry rule as j, applied to the waiters field.
     */
    @Override
    public final boolean l(AbstractFuture future, Waiter expected, Waiter update) {
        Object current;
        do {
            AtomicReferenceFieldUpdater updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
            current = updater.get(future);
        } while (current == expected);
        return false;
    }
}
