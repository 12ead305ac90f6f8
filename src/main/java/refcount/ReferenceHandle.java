/*
 * Base class for a reference-counted native handle. refCount starts at -1, which means not yet
 * acquired, and acquire moves it to 1 while registering a random token with HandleTracker. Within
 * this class only acquire raises the count, so the first release after it reaches 0. That release
 * runs onReleased, then untracks the token, then invokes the onRelease callback.
 */
package refcount;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import app.registry.HandleRegistry;
import app.tracking.HandleTracker;

public abstract class ReferenceHandle {
    public final long id;
    /** The same native pointer as id, under the name most callers read. */
    public final long handle;
    public String label;
    public final Function0 onRelease;
    public int refCount;
    public final String token;

    public ReferenceHandle(long id, Function0 onRelease) {
        Intrinsics.checkNotNullParameter(onRelease, "onRelease");
        this.id = id;
        this.handle = id;
        this.onRelease = onRelease;
        this.refCount = -1;
        // Each handle gets its own random token, and that token, not id, is what HandleTracker is
        // given.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.token = uuid;
    }

    public final void acquire() {
        // acquire is allowed only from the -1 state, so calling it a second time throws
        // IllegalArgumentException.
        if (!(this.refCount == -1)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        HandleRegistry registry = HandleTracker.registry;
        HandleTracker.track(this.token);
        this.refCount = 1;
    }

    public final void release() {
        int i = this.refCount;
        // Calling release before acquire, while refCount is still -1, throws. At 0 it returns at
        // once, so extra releases do nothing.
        if (!(i >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (i == 0) {
            return;
        }
        int i2 = i - 1;
        this.refCount = i2;
        if (i2 == 0) {
            onReleased();
            HandleRegistry registry = HandleTracker.registry;
            HandleTracker.untrack(this.token);
            this.onRelease.invoke();
        }
    }

    public abstract void onReleased();

    /** id, under the name altezo/image/ktx/Copy.kt reads. */
    public final long getNativePtr() {
        return id;
    }

    /** id, under the name altezo/filltool reads. */
    public final long getPtr() {
        return id;
    }

    /** Whether the last reference has gone (refCount 0), under the name altezo/image/ktx/Copy.kt reads. */
    public final boolean getDisposed() {
        return refCount == 0;
    }
}
