package sketchbook.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of com.dalnono.skia.core.SkCanvas.kt, drawing with android.graphics.Canvas. */
@Implements(className = "com.dalnono.skia.core.SkCanvasKt", isInAndroidSdk = false)
public class ShadowSkCanvasKt {
    private static SkiaHandles.CanvasObj c(long handle) {
        return SkiaHandles.get(handle);
    }

    private static Bitmap image(long handle) {
        return ((SkiaHandles.ImageObj) SkiaHandles.get(handle)).bitmap;
    }

    @Implementation protected static void nativeSave(long canvas) { c(canvas).save(); }

    @Implementation protected static void nativeRestore(long canvas) { c(canvas).restore(); }

    @Implementation protected static void nativeSaveLayer(long canvas, long paint) { c(canvas).saveLayer(SkiaHandles.paint(paint)); }

    @Implementation protected static void nativeRestoreToCount(long canvas, int saveCount) {
        SkiaHandles.CanvasObj obj = c(canvas);
        while (obj.masks.size() > Math.max(0, saveCount - 1)) {
            obj.restore();
        }
    }

    @Implementation protected static void nativeTranslate(long canvas, float dx, float dy) { c(canvas).canvas.translate(dx, dy); }

    @Implementation protected static void nativeScale(long canvas, float sx, float sy) { c(canvas).canvas.scale(sx, sy); }

    @Implementation protected static void nativeRotate(long canvas, float degrees, float px, float py) { c(canvas).canvas.rotate(degrees, px, py); }

    @Implementation protected static void nativeConcat(long canvas, long matrix) {
        Matrix m = SkiaHandles.matrix(matrix);
        if (m != null) {
            c(canvas).canvas.concat(m);
        }
    }

    @Implementation protected static void nativeSetMatrix(long canvas, long matrix) {
        Matrix m = SkiaHandles.matrix(matrix);
        c(canvas).canvas.setMatrix(m == null ? new Matrix() : m);
    }

    /** clipOp 0 = difference, 1 = intersect (SkClipOp). */
    @Implementation protected static void nativeClipPath(long canvas, long path, int clipOp, boolean antiAlias) {
        // antiAlias is ignored here, unlike Skia's clipPath, which uses it to choose an
        // anti-aliased clip edge.
        Canvas cv = c(canvas).canvas;
        if (clipOp == 0) {
            cv.clipOutPath(SkiaHandles.path(path));
        } else {
            cv.clipPath(SkiaHandles.path(path));
        }
    }

    @Implementation protected static void nativeClipIRect(long canvas, int left, int top, int right, int bottom, int clipOp) {
        Canvas cv = c(canvas).canvas;
        if (clipOp == 0) {
            cv.clipOutRect(left, top, right, bottom);
        } else {
            cv.clipRect(left, top, right, bottom);
        }
    }

    @Implementation protected static void nativeClipImage(long canvas, long image, long matrix, int clipOp) {
        // clipOp is ignored, so every call masks by the image's alpha as an intersect would, while
        // a Skia difference clip keeps what lies outside the image's shape instead.
        c(canvas).clipImage(image(image), SkiaHandles.matrix(matrix));
    }

    @Implementation protected static void nativeClear(long canvas, int color) {
        c(canvas).canvas.drawColor(color, android.graphics.PorterDuff.Mode.SRC);
    }

    @Implementation protected static void nativeDrawPaint(long canvas, long paint) { c(canvas).canvas.drawPaint(SkiaHandles.paint(paint)); }

    @Implementation protected static void nativeDrawImage0(long canvas, long image, float x, float y) {
        // Sampling handle 0 makes withSampling turn bitmap filtering on, so this draws with linear
        // filtering, whereas Skia's drawImage without sampling options samples nearest.
        c(canvas).canvas.drawBitmap(image(image), x, y, SkiaHandles.withSampling(null, 0L));
    }

    @Implementation protected static void nativeDrawImage1(long canvas, long image, float x, float y, long sampling, long paint) {
        c(canvas).canvas.drawBitmap(image(image), x, y, SkiaHandles.withSampling(SkiaHandles.paint(paint), sampling));
    }

    @Implementation protected static void nativeDrawImageRect1(long canvas, long image, float dl, float dt, float dr, float db, long sampling, long paint) {
        c(canvas).canvas.drawBitmap(image(image), null, new RectF(dl, dt, dr, db), SkiaHandles.withSampling(SkiaHandles.paint(paint), sampling));
    }

    @Implementation protected static void nativeDrawImageRect2(long canvas, long image, float sl, float st, float sr, float sb, float dl, float dt, float dr, float db, long sampling, long paint) {
        // The source rectangle is rounded to whole pixels (0.4 to 10.6 becomes 0 to 11), while
        // Skia takes a fractional source rectangle.
        c(canvas).canvas.drawBitmap(image(image), new Rect(Math.round(sl), Math.round(st), Math.round(sr), Math.round(sb)), new RectF(dl, dt, dr, db), SkiaHandles.withSampling(SkiaHandles.paint(paint), sampling));
    }

    @Implementation protected static void nativeDrawLine(long canvas, float x0, float y0, float x1, float y1, long paint) { c(canvas).canvas.drawLine(x0, y0, x1, y1, SkiaHandles.paint(paint)); }

    @Implementation protected static void nativeDrawRect(long canvas, float l, float t, float r, float b, long paint) { c(canvas).canvas.drawRect(l, t, r, b, SkiaHandles.paint(paint)); }

    @Implementation protected static void nativeDrawIRect(long canvas, int l, int t, int r, int b, long paint) { c(canvas).canvas.drawRect(l, t, r, b, SkiaHandles.paint(paint)); }

    @Implementation protected static void nativeDrawCircle(long canvas, float cx, float cy, float radius, long paint) { c(canvas).canvas.drawCircle(cx, cy, radius, SkiaHandles.paint(paint)); }

    @Implementation protected static void nativeDrawPath(long canvas, long path, long paint) { c(canvas).canvas.drawPath(SkiaHandles.path(path), SkiaHandles.paint(paint)); }
}
