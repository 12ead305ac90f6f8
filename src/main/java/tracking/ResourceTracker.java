/*
 * Holds a process-wide set of live keys under the class lock; count tells how many are registered
 * and not yet unregistered.
 */
package tracking;

import java.util.LinkedHashSet;
import java.util.Set;

/** The native images that are alive, by key, to find leaks. */
public final class ResourceTracker {
    public static final Set<String> live = new LinkedHashSet<>();

    private ResourceTracker() {
    }

    public static synchronized void register(String key) {
        // A key already present throws until unregister removes it.
        if (!live.add(key)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static synchronized void unregister(String key) {
        live.remove(key);
    }

    public static synchronized int count() {
        return live.size();
    }
}
