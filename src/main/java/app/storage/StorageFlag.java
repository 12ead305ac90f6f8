/*
 * Wraps an AtomicBoolean that starts false. Both branches of the switch do the same thing, so kind
 * does not change the result.
 */
package app.storage;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StorageFlag {
    public final AtomicBoolean flag;

    public StorageFlag(int kind) {
        switch (kind) {
            case 1:
                this.flag = new AtomicBoolean(false);
                return;
            default:
                this.flag = new AtomicBoolean(false);
                return;
        }
    }
}
