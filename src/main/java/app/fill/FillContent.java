/*
 * Wraps a native fill-content pointer and offers static helpers to create, classify and free the
 * native object behind such pointers. createDefault builds a linear gradient natively and
 * registers it with NativeTracker under the key "FillContent-" plus the pointer. destroy
 * unregisters that same key and then releases the native object, so the two calls are paired
 * through the key. typeOf maps the native type code to a FillContent$Type entry. Equality and
 * hashing use only the pointer value.
 */
package app.fill;

import java.util.NoSuchElementException;

import altezo.fill.FillContent$Type;
import altezo.fill.FillContentKt;
import registry.TrackerRegistry;
import tracking.NativeTracker;

public final class FillContent {

    /**
     * The only state, read by equals, hashCode and toString; no instance method frees the native
     * object it points to.
     */
    public final long nativePtr;

    public FillContent(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    // Registers the native allocation with the tracker
    public static void traceBegin(long nativePtr) {
        TrackerRegistry registry = NativeTracker.registry;
        NativeTracker.register("FillContent-" + nativePtr);
    }

    public static long createDefault() {
        float width = 0;
        float height = 0;
        // With width and height both 0, all four gradient coordinates passed here are 0.
        long contentPtr = FillContentKt.createLinearGradient(width * 0.25f, 0.25f * height, width * 0.75f, height * 0.75f);
        traceBegin(contentPtr);
        return contentPtr;
    }

    public static final FillContent$Type typeOf(long nativePtr) {
        FillTypeCompanion companion = FillContent$Type.Companion;
        int typeCode = FillContentKt.getType(nativePtr);
        companion.getClass();
        for (FillContent$Type fillContent$Type : FillContent$Type.getEntries()) {
            // Returns the first entry whose native code equals the code read above; if no entry
            // matches, the loop ends and NoSuchElementException is thrown.
            if (fillContent$Type.getNativeCode$fill_release() == typeCode) {
                return fillContent$Type;
            }
        }
        throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final void destroy(long nativePtr) {
        TrackerRegistry registry = NativeTracker.registry;
        // The key is built exactly as in traceBegin, so it removes the entry registered for this
        // pointer.
        NativeTracker.unregister("FillContent-" + nativePtr);
        FillContentKt.release(nativePtr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FillContent) {
            long ownPtr = this.nativePtr;
            long otherPtr = ((FillContent) obj).nativePtr;
            if (ownPtr == otherPtr) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.nativePtr);
    }

    @Override
    public final String toString() {
        return "FillContent(nativePtr=" + this.nativePtr + ")";
    }
}
