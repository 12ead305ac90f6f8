/*
 * Keeps a set of tokens in one shared HandleRegistry: track adds a token and throws
 * IllegalArgumentException on a duplicate, untrack removes it, both under the registry's lock.
 */
package app.tracking;

import app.registry.HandleRegistry;

/** Tracks the acquired native handles (ReferenceHandle) by token. */
public final class HandleTracker {
    public static final HandleRegistry registry = new HandleRegistry();

    private HandleTracker() {
    }

    public static void track(String token) {
        synchronized (registry) {
            if (!registry.tokens.add(token)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    public static void untrack(String token) {
        synchronized (registry) {
            registry.tokens.remove(token);
        }
    }
}
