package app.tasks;

import java.util.List;

/**
 * A Runnable of the first commit (written from its caller, ActionLambda kind 8, which posts it on the
 * main thread): kind 2 adds an exported picture's Uri (second) to the list of exported Uris (first).
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((List<Object>) first).add(second);
    }
}
