package sketchbook.shadows;

import android.graphics.Matrix;
import android.graphics.RectF;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of com.dalnono.skia.core.SkMatrix.kt on android.graphics.Matrix. */
@Implements(className = "com.dalnono.skia.core.SkMatrixKt", isInAndroidSdk = false)
public class ShadowSkMatrixKt {
    private static Matrix m(long handle) {
        return SkiaHandles.get(handle);
    }

    @Implementation protected static long nativeCreate() { return SkiaHandles.put(new Matrix()); }

    @Implementation protected static void nativeRelease(long matrix) { SkiaHandles.remove(matrix); }

    @Implementation protected static void nativeGet9(long matrix, float[] array, int offset) {
        float[] values = new float[9];
        m(matrix).getValues(values);
        System.arraycopy(values, 0, array, offset, 9);
    }

    @Implementation protected static void nativeSet9(long matrix, float[] array, int offset) {
        float[] values = new float[9];
        System.arraycopy(array, offset, values, 0, 9);
        m(matrix).setValues(values);
    }

    @Implementation protected static void nativeReset(long matrix) { m(matrix).reset(); }

    @Implementation protected static void nativePostTranslate(long matrix, float dx, float dy) { m(matrix).postTranslate(dx, dy); }

    @Implementation protected static void nativePostRotate(long matrix, float degrees, float px, float py) { m(matrix).postRotate(degrees, px, py); }

    @Implementation protected static void nativePostScale(long matrix, float sx, float sy, float px, float py) { m(matrix).postScale(sx, sy, px, py); }

    @Implementation protected static void nativeMapPoints(long matrix, float[] dst, int dstOffset, float[] src, int srcOffset, int count) {
        m(matrix).mapPoints(dst, dstOffset, src, srcOffset, count);
    }

    @Implementation protected static void nativeMapRect(long matrix, float[] dst, float[] src) {
        RectF rect = new RectF(src[0], src[1], src[2], src[3]);
        m(matrix).mapRect(rect);
        dst[0] = rect.left;
        dst[1] = rect.top;
        dst[2] = rect.right;
        dst[3] = rect.bottom;
    }

    /** sft "center" = Matrix.ScaleToFit.CENTER (also "fill", "start", "end"). */
    @Implementation protected static int nativeSetRectToRect(long matrix, float sl, float st, float sr, float sb, float dl, float dt, float dr, float db, String sft) {
        Matrix.ScaleToFit fit = "fill".equals(sft) ? Matrix.ScaleToFit.FILL : "start".equals(sft) ? Matrix.ScaleToFit.START : "end".equals(sft) ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
        return m(matrix).setRectToRect(new RectF(sl, st, sr, sb), new RectF(dl, dt, dr, db), fit) ? 1 : 0;
    }

    @Implementation protected static boolean nativeInvert(long matrix, long inverse) { return m(matrix).invert(m(inverse)); }

    /**
     * The boolean result is dropped, and android.graphics.Matrix throws for a count above 4, where
     * Skia's setPolyToPoly returns false.
     */
    @Implementation protected static void nativeSetPolyToPoly(long matrix, float[] src, float[] dst, int count) { m(matrix).setPolyToPoly(src, 0, dst, 0, count); }
}
