/*
 * A reference-counted native object whose free call depends on kind. When onReleased runs, kind 0
 * frees its id through SkImageInfoKt.b and any other kind frees it through SkTypefaceKt.b. The
 * caller supplies the handle and the release action.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkImageInfoKt;
import com.dalnono.skia.core.SkTypefaceKt;

import refcount.ReferenceHandle;

public final class NativeResource extends ReferenceHandle {
    public final int kind;

    public NativeResource(long handle, Function0 action, int kind) {
        super(handle, action);
        this.kind = kind;
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        switch (this.kind) {
            case 0:
                SkImageInfoKt.b(id);
                break;
            default:
                SkTypefaceKt.b(id);
                break;
        }
    }
}
