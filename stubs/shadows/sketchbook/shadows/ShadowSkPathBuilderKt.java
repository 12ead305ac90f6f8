package sketchbook.shadows;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of com.dalnono.skia.core.SkPathBuilder.kt on android.graphics.Path. */
@Implements(className = "com.dalnono.skia.core.SkPathBuilderKt", isInAndroidSdk = false)
public class ShadowSkPathBuilderKt {
    private static Path p(long handle) {
        return SkiaHandles.get(handle);
    }

    @Implementation protected static long nativeCreate() { return SkiaHandles.put(new Path()); }

    @Implementation protected static long nativeCreateCopy(long path) { return SkiaHandles.put(new Path(p(path))); }

    @Implementation protected static void nativeRelease(long path) { SkiaHandles.remove(path); }

    @Implementation protected static void nativeReset(long path) { p(path).reset(); }

    @Implementation protected static void nativeMoveTo(long path, float x, float y) { p(path).moveTo(x, y); }

    @Implementation protected static void nativeQuadTo(long path, float x1, float y1, float x2, float y2) { p(path).quadTo(x1, y1, x2, y2); }

    @Implementation protected static void nativeClose(long path) { p(path).close(); }

    @Implementation protected static void nativeAddOval(long path, float l, float t, float r, float b) { p(path).addOval(new RectF(l, t, r, b), Path.Direction.CW); }

    @Implementation protected static void nativeAddRect(long path, float l, float t, float r, float b) { p(path).addRect(l, t, r, b, Path.Direction.CW); }

    @Implementation protected static void nativeAddPath(long path, long src) { p(path).addPath(p(src)); }

    @Implementation protected static void nativeTransform(long path, long matrix) { p(path).transform((Matrix) SkiaHandles.get(matrix)); }

    @Implementation protected static boolean nativeUnion(long a, long b, long result) { return p(result).op(p(a), p(b), Path.Op.UNION); }

    @Implementation protected static boolean nativeDifference(long a, long b, long result) { return p(result).op(p(a), p(b), Path.Op.DIFFERENCE); }

    @Implementation protected static float[] nativeComputeTightBounds(long path) {
        RectF bounds = new RectF();
        // Path.computeBounds ignores its exact argument and bounds all control points, so a quadTo
        // control point off the curve widens the result, while Skia's computeTightBounds bounds
        // only the curve.
        p(path).computeBounds(bounds, true);
        return new float[]{bounds.left, bounds.top, bounds.right, bounds.bottom};
    }
}
