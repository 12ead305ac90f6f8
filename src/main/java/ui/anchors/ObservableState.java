/*
 * Pairs an atomic reference, initially null, with a mutex from MutexFactory for shared access.
 */
package ui.anchors;

import app.sync.Mutex;
import app.sync.MutexFactory;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableState {
    public final AtomicReference pendingValue = new AtomicReference<>(null);
    public final Mutex signal = MutexFactory.create();
}
