/*
 * Provides the same SharedUtils operations through AtomicReferenceFieldUpdater instances passed to
 * the constructor. linkNodes and setNodeThread use lazySet, an ordered store that other threads
 * may see later than a volatile write would. Each compare-and-set method loops: it returns true on
 * a successful compareAndSet, and false only once it reads a value other than the expected one.
 */
package app.futures;

import app.ui.helpers.SharedUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Updates future and waiter fields through field updaters. */
public final class UpdaterHelper extends SharedUtils {
    /**
     * Used only by setNodeThread on Waiter nodes.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    /**
     * Used only by linkNodes on Waiter nodes.
     */
    public final AtomicReferenceFieldUpdater nextUpdater;
    /**
     * Used only by casNodeChild on the future.
     */
    public final AtomicReferenceFieldUpdater waitersUpdater;
    /**
     * Used only by casNodeState on the future.
     */
    public final AtomicReferenceFieldUpdater listenersUpdater;
    /**
     * Used only by casCallbackValue on the future.
     */
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * All five parameters have the same raw type, so passing two of them in swapped order still
     * compiles; the order must match the fields.
     */
    public UpdaterHelper(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater waitersUpdater,
            AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void linkNodes(Waiter waiter, Waiter next) {
        // lazySet is an ordered store: it is not reordered with earlier writes, but it may become
        // visible to other threads later than a volatile write would.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setNodeThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casNodeState(ResolvableFuture future, Listener expected, Listener update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.listenersUpdater;
            // On success the field held expected at that moment and now holds update.
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
            // A failed compareAndSet is retried only while the field still reads as expected; any
            // other value ends the loop with false.
            if (updater.get(future) != expected) {
                return false;
            }
        }
    }

    @Override
    public final boolean casCallbackValue(ResolvableFuture future, Object expected, Object update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.valueUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
            if (updater.get(future) != expected) {
                return false;
            }
        }
    }

    @Override
    public final boolean casNodeChild(ResolvableFuture future, Waiter expected, Waiter update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
            // The same retry rule as casNodeState applies here, for the waiters stack head.
            if (updater.get(future) != expected) {
                return false;
            }
        }
    }
}
