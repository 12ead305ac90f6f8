/*
 * Trims the cache reached through a loader when Android reports memory pressure, holding the
 * loader only weakly. onTrimMemory clears the cache from level 40, halves its size from level 10,
 * and onLowMemory counts as level 80. Once the loader has been collected, any callback calls
 * dispose. dispose unregisters from context if one was set and clears the reference, running only
 * once because of released.
 */
package app.util3;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public Context context;
    public boolean released;
    public final WeakReference owner;

    public MemoryTrimCallbacks(c3.r_2 loader) {
        this.owner = new WeakReference(loader);
    }

    public final synchronized void dispose() {
        if (this.released) {
            return;
        }
        this.released = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        this.owner.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((c3.r_2) this.owner.get()) == null) {
            dispose();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int level) {
        c3.r_2 loader = (c3.r_2) this.owner.get();
        if (loader != null) {
            c3.p_2 options = loader.a;
            // Levels 40 and 10 are the ComponentCallbacks2 values TRIM_MEMORY_BACKGROUND and
            // TRIM_MEMORY_RUNNING_LOW; below 10 nothing is trimmed.
            if (level >= 40) {
                l3.c_2 cache = (l3.c_2) options.c.getValue();
                if (cache != null) {
                    synchronized (cache.c) {
                        cache.a.clear();
                        A6.n_2 entries = cache.b;
                        entries.b = 0;
                        ((LinkedHashMap) entries.c).clear();
                    }
                }
            } else if (level >= 10) {
                l3.c_2 cache = (l3.c_2) options.c.getValue();
                if (cache != null) {
                    long size = 0;
                    synchronized (cache.c) {
                        size = cache.a.c();
                    }
                    // Example: a size of 1000 gives a target of 500. The size is read and the
                    // target applied under two separate holds of cache.c.
                    long target = size / 2;
                    synchronized (cache.c) {
                        cache.a.i(target);
                    }
                }
            }
        } else {
            dispose();
        }
    }
}
