/*
 * Wraps a native canvas handle and forwards each drawing and save or restore call to SkCanvasKt,
 * passing that handle and the id of the paint, path or image given. A handle of 0 makes the
 * constructor throw, so every method works on a nonzero handle. The auxiliary paint is only
 * stored. No drawing method here uses it, because each one draws with the paint passed to that
 * call.
 */
package skia.wrapper;

import kotlin.jvm.internal.Intrinsics;
import com.dalnono.skia.core.SkCanvasKt;

public final class Canvas2 {
    public final Paint2 auxiliaryPaint;
    public final long handle;

    public Canvas2(long handle, Paint2 auxiliaryPaint) {
        Intrinsics.checkNotNullParameter(auxiliaryPaint, "auxiliaryPaint");
        this.handle = handle;
        this.auxiliaryPaint = auxiliaryPaint;
        // This check runs after both fields are set, and a 0 handle throws a RuntimeException with
        // no message.
        if (this.handle == 0L) {
            throw new RuntimeException();
        }
    }

    public final void drawCircle(float cx, float cy, float radius, Paint2 paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        SkCanvasKt.drawCircle(this.handle, cx, cy, radius, paint.id);
    }

    public final void drawImage(Image image, float x, float y, LazyNativeValue samplingOptions, Paint2 paint) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(samplingOptions, "samplingOptions");
        // A null paint crosses to native code as id 0. The sampling options are read through
        // getNativeValue() on each call.
        SkCanvasKt.drawImage(this.handle, image.id, x, y, samplingOptions.getNativeValue(), paint != null ? paint.id : 0L);
    }

    public final void drawPath(Path2 path, Paint2 paint) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(paint, "paint");
        SkCanvasKt.drawPath(this.handle, path.id, paint.id);
    }

    public final void drawLine(float startX, float startY, float endX, float endY, Paint2 paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        SkCanvasKt.drawLine(this.handle, startX, startY, endX, endY, paint.id);
    }

    public final void restore() {
        SkCanvasKt.restore(this.handle);
    }

    public final void save() {
        SkCanvasKt.save(this.handle);
    }

    /** handle, under the name altezo/image/ktx/Copy.kt reads. */
    public final long getNativePtr() {
        return handle;
    }

    /** Fills the canvas with color (FillExtension clears its scratch surfaces to 0 before drawing). */
    public final void clear(int color) {
        // SkCanvasKt.clear takes the colour before the handle, the reverse of the other SkCanvasKt
        // calls here.
        SkCanvasKt.clear(color, this.handle);
    }

    /** handle, under the name altezo/filltool/FindDistances.kt reads. */
    public final long getPtr() {
        return handle;
    }

    /** drawImage, under the name altezo/image/ktx/Copy.kt calls. */
    public final void drawImageWithSampling(Image image, float x, float y, LazyNativeValue samplingOptions, Paint2 paint) {
        drawImage(image, x, y, samplingOptions, paint);
    }
}
