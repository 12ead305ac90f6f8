/*
 * A reference-counted wrapper over a caller-supplied native handle that SkPixmapKt.b frees. Its
 * constructor does not call acquire().
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkPixmapKt;

import refcount.ReferenceHandle;

public final class Pixmap extends ReferenceHandle {
    public Pixmap(long handle, Function0 action) {
        super(handle, action);
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        SkPixmapKt.b(id);
    }
}
