/*
 * Owns a native paint from SkPaintKt.create(), calls acquire() once on construction and frees the
 * paint with SkPaintKt.release in onReleased. The setters forward to SkPaintKt by id, and dispose,
 * doClean and close each call release(). Canvas2 draws with its id. TextureSurface creates one per
 * surface, shares it with that surface's canvas and calls doClean on it when the surface is
 * released.
 */
package skia.wrapper;

import kotlin.jvm.internal.Intrinsics;
import com.dalnono.skia.core.SkBlendMode;
import com.dalnono.skia.core.SkPaintKt;

import app.editor.InitTask;

import refcount.ReferenceHandle;

public final class Paint2 extends ReferenceHandle {
    public Paint2() {
        super(SkPaintKt.create(), new InitTask(26));
        acquire();
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        SkPaintKt.release(id);
    }

    public final void reset() {
        SkPaintKt.reset(id);
    }

    public final void setBlendMode(SkBlendMode blendMode) {
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        // The blend mode crosses to native code as the string blendMode.name() returns, so
        // renaming a SkBlendMode constant changes what native code receives.
        SkPaintKt.setBlendMode(id, blendMode.name());
    }

    public final int getColor() {
        return SkPaintKt.getColor(id);
    }

    public final void setColor(int color) {
        // SkPaintKt.setColor takes the colour before the id, the reverse of the other setters
        // here.
        SkPaintKt.setColor(color, id);
    }

    public final void setShader(ShaderHandle shader) {
        // A null shader is sent as id 0. clearShader() is a separate native call.
        SkPaintKt.setShader(id, shader != null ? shader.id : 0L);
    }

    public final void setStrokeWidth(float value) {
        SkPaintKt.setStrokeWidth(id, value);
    }

    public final void clearShader() {
        SkPaintKt.clearShader(id);
    }

    public final void enableAntiAlias() {
        SkPaintKt.setAntiAlias(id, true);
    }

    public final void enableDither() {
        SkPaintKt.setDither(id, true);
    }

    /** Opacity of what the paint draws, 0 to 1. */
    public final void setAlpha(float alpha) {
        SkPaintKt.setAlpha(id, alpha);
    }

    /** The same as release(): this owner's reference goes. */
    public final void dispose() {
        release();
    }

    public final void doClean() {
        release();
    }

    /** Gives the paint back (ReferenceHandle.release). */
    public final void close() {
        release();
    }

    /** The native paint (id), under the name altezo/image/ktx/Copy.kt reads. */
    public final long getReference() {
        return id;
    }
}
