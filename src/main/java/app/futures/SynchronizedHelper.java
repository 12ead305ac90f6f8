/*
 * Provides the field-update operations of SharedUtils for ResolvableFuture and Waiter without
 * atomic classes. linkNodes and setNodeThread are plain writes to Waiter's volatile fields, taken
 * without a lock. The three compare-and-set methods read and write a field of the future while
 * holding that future's monitor, and return false without writing when the field does not hold the
 * expected reference.
 */
package app.futures;

import app.ui.helpers.SharedUtils;

/** Updates future and waiter fields under the future's lock. */
public final class SynchronizedHelper extends SharedUtils {
    public SynchronizedHelper() {}

    @Override
    public final void linkNodes(Waiter w, Waiter next) {
        // Not locked: a Waiter's next field is volatile, so the write is visible to other threads
        // without the future's monitor.
        w.next = next;
    }

    @Override
    public final void setNodeThread(Waiter w, Thread t) {
        w.thread = t;
    }

    @Override
    public final boolean casNodeState(ResolvableFuture future, Listener expected, Listener update) {
        // The read and the write share one monitor on the future, so two callers of this helper on
        // the same future can't both see the expected value and both write.
        synchronized (future) {
            // The match is by reference identity, not equals, so an equal but distinct Listener
            // counts as a mismatch.
            if (future.listeners == expected) {
                future.listeners = update;
            } else {
                return false;
            }
        }
        // Reached only after the write inside the lock; a mismatch returns false earlier and
        // leaves the field unchanged.
        return true;
    }

    @Override
    public final boolean casCallbackValue(ResolvableFuture future, Object expected, Object update) {
        synchronized (future) {
            if (future.value == expected) {
                future.value = update;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casNodeChild(ResolvableFuture future, Waiter expected, Waiter update) {
        synchronized (future) {
            if (future.waiters == expected) {
                future.waiters = update;
            } else {
                return false;
            }
        }
        return true;
    }
}
