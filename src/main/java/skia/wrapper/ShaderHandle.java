/*
 * A reference-counted native shader that SkShaderKt.release frees in onReleased. Its constructor
 * does not call acquire(), which register() does instead. Paint2.setShader passes its id to native
 * code.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkShaderKt;

import refcount.ReferenceHandle;

public final class ShaderHandle extends ReferenceHandle {
    public ShaderHandle(long handle, Function0 action) {
        super(handle, action);
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        SkShaderKt.release(id);
    }

    /** acquire(), under the name altezo/filltool/FillToolShader.kt calls. */
    public final void register() {
        acquire();
    }
}
