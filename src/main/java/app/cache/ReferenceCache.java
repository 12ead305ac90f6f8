/*
 * Hands out reference-counted handles cached under a token computed from each key, so different
 * keys with equal tokens share one handle. On the first acquisition the factory creates the
 * handle; later acquisitions of a live handle raise its count. Every call first drops entries
 * whose count has fallen to zero, together with their traces. The failures map keeps one Exception
 * per token, chained to the previous one as its cause. clear() demands that no handle is still
 * referenced before emptying both maps.
 */
package app.cache;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import refcount.ReferenceHandle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ReferenceCache {
    public final Function1 handleFactory;
    public final LinkedHashMap failures;
    public final Function1 tokenFunction;
    public final LinkedHashMap handles;

    public ReferenceCache(Function1 tokenFunction, Function1 handleFactory) {
        this.tokenFunction = tokenFunction;
        this.handleFactory = handleFactory;
        this.handles = new LinkedHashMap();
        this.failures = new LinkedHashMap();
    }

    /**
     * A new handle is returned with whatever count the factory gave it. If that count is zero, the
     * next call prunes the entry and creates a fresh handle.
     */
    public final ReferenceHandle acquire(Object key) {
        LinkedHashMap handles = this.handles;
        // Drop entries whose handles are no longer referenced.
        for (Object entryKey : CollectionsKt.toList(handles.keySet())) {
            ReferenceHandle handle = (ReferenceHandle) handles.get(entryKey);
            Objects.requireNonNull(handle);
            if (handle.refCount == 0) {
                handles.remove(entryKey);
                this.failures.remove(entryKey);
            }
        }
        LinkedHashMap failures = this.failures;
        Object token = this.tokenFunction.invoke(key);
        // Each acquisition records a trace chained to the previous one for the same token.
        Exception trace = failures.containsKey(token) ? new Exception((Throwable) Objects.requireNonNull(failures.get(token))) : new Exception();
        failures.put(token, trace);
        if (!handles.containsKey(token)) {
            ReferenceHandle created = (ReferenceHandle) this.handleFactory.invoke(key);
            handles.put(token, created);
            return created;
        }
        Object existingValue = handles.get(token);
        Objects.requireNonNull(existingValue);
        ReferenceHandle existing = (ReferenceHandle) existingValue;
        // A count of zero was pruned above, so only a negative count reaches this check.
        if (existing.refCount <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        existing.refCount++;
        return existing;
    }

    public final void clear() {
        for (ReferenceHandle handle : (Collection<ReferenceHandle>) this.handles.values()) {
            // The check runs before anything is removed, so a throw leaves both maps unchanged.
            if (handle.refCount != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        this.handles.clear();
        this.failures.clear();
    }

    /** acquire(key), under the name app/util/AppUtils.getCachedTexture calls. */
    public final ReferenceHandle get(Object key) {
        return acquire(key);
    }
}
