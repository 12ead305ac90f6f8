/*
 * Frees memory from a cache reached through a weakly held owner when the platform reports memory
 * pressure. It detaches itself once that owner has been collected. Every callback, and release,
 * synchronizes on this instance.
 */
package app.ui2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final WeakReference<c3.r_2> ownerRef;
    public Context context;
    /**
     * Makes release idempotent: unregistering and clearing happen once, and context is
     * unregistered only if it was set.
     */
    public boolean released;

    public MemoryTrimCallbacks(c3.r_2 owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    public final synchronized void release() {
        if (released) return;
        released = true;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        ownerRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        c3.r_2 owner = ownerRef.get();
        if (owner == null) {
            release();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // TRIM_MEMORY_COMPLETE is above TRIM_MEMORY_BACKGROUND, so low memory takes the full-clear
        // branch.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    // Clears the memory cache once in the background, halves it when memory runs low.
    @Override
    public final synchronized void onTrimMemory(int level) {
        c3.r_2 owner = ownerRef.get();
        if (owner == null) {
            release();
            return;
        }
        c3.p_2 holder = owner.a;

        if (level >= TRIM_MEMORY_BACKGROUND) {
            l3.c_2 cache = (l3.c_2) holder.c.getValue();
            if (cache != null) {
                synchronized (cache.c) {
                    cache.a.clear();
                    Aa.e_2 weakCache = cache.b;
                    weakCache.b = 0;
                    ((LinkedHashMap) weakCache.c).clear();
                }
            }
        } else if (level >= TRIM_MEMORY_RUNNING_LOW) {
            l3.c_2 cache = (l3.c_2) holder.c.getValue();
            if (cache != null) {
                long currentSize;
                synchronized (cache.c) {
                    currentSize = cache.a.c();
                }
                // Size is read and the new limit applied under two separate locks; for example, a
                // size of 8000 gives a limit of 4000. Levels below TRIM_MEMORY_RUNNING_LOW change
                // nothing.
                long maxSize = currentSize / 2;
                synchronized (cache.c) {
                    cache.a.j(maxSize);
                }
            }
        }
    }
}
