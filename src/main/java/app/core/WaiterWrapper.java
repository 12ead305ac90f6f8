/*
 * Holds one PendingWaiter; toString prints it inside "WaiterEB(...)".
 */
package app.core;

import async.PendingWaiter;

public final class WaiterWrapper {
    public final PendingWaiter waiter;

    public WaiterWrapper(PendingWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
