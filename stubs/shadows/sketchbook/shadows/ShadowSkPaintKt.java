package sketchbook.shadows;

import android.graphics.BlendModeColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of com.dalnono.skia.core.SkPaint.kt on android.graphics.Paint. */
@Implements(className = "com.dalnono.skia.core.SkPaintKt", isInAndroidSdk = false)
public class ShadowSkPaintKt {
    private static Paint p(long handle) {
        return SkiaHandles.get(handle);
    }

    @Implementation protected static long nativeCreate() {
        Paint paint = new Paint();
        paint.setColor(0xFF000000);
        return SkiaHandles.put(paint);
    }

    @Implementation protected static void nativeRelease(long paint) { SkiaHandles.remove(paint); }

    @Implementation protected static void nativeReset(long paint) {
        p(paint).reset();
        p(paint).setColor(0xFF000000);
    }

    /** alpha 0 to 1. */
    @Implementation protected static void nativeSetAlpha(long paint, float alpha) { p(paint).setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f)); }

    @Implementation protected static void nativeSetColor(long paint, int color) { p(paint).setColor(color); }

    @Implementation protected static int nativeGetColor(long paint) { return p(paint).getColor(); }

    @Implementation protected static void nativeSetBlendMode(long paint, String blendMode) { p(paint).setBlendMode(SkiaHandles.blendMode(blendMode)); }

    @Implementation protected static void nativeSetShader(long paint, long shader) {
        p(paint).setShader(shader == 0L ? null : ((SkiaHandles.ShaderObj) SkiaHandles.get(shader)).shader);
    }

    /** 1 fill, 2 stroke, 3 stroke and fill (SkPaintStyle.value). */
    @Implementation protected static void nativeSetStyle(long paint, int style) {
        p(paint).setStyle(style == 2 ? Paint.Style.STROKE : style == 3 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
    }

    @Implementation protected static void nativeSetStrokeWidth(long paint, float width) { p(paint).setStrokeWidth(width); }

    @Implementation protected static void nativeSetAntiAlias(long paint, boolean antiAlias) { p(paint).setAntiAlias(antiAlias); }

    @Implementation protected static void nativeSetDither(long paint, boolean dither) { p(paint).setDither(dither); }

    @Implementation protected static void nativeSetColorFilter1(long paint, int color, String blendMode) {
        p(paint).setColorFilter(new BlendModeColorFilter(color, SkiaHandles.blendMode(blendMode)));
    }

    @Implementation protected static void nativeSetDashPathEffect(long paint, float on, float off, float phase) {
        p(paint).setPathEffect(new DashPathEffect(new float[]{on, off}, phase));
    }

    /** An image filter from a shader: the paint draws the shader. */
    @Implementation protected static void nativeSetImageFilter(long paint, long filter) {
        // This replaces whatever shader nativeSetShader set, and filter 0 removes it, while Skia
        // keeps a paint's shader and image filter apart.
        p(paint).setShader(filter == 0L ? null : ((SkiaHandles.ShaderObj) SkiaHandles.get(filter)).shader);
    }
}
