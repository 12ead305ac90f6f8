package sketchbook.shadows;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The small natives of the Skia binding: constants, image infos, pixmaps, shaders, fonts. */
public final class ShadowSkObjectsKt {
    private ShadowSkObjectsKt() {
    }

    private static final long PREMUL = SkiaHandles.put(new SkiaHandles.ConstObj("premul"));
    private static final long RGBA8888 = SkiaHandles.put(new SkiaHandles.ConstObj("rgba8888"));
    private static final long RGBAF16 = SkiaHandles.put(new SkiaHandles.ConstObj("rgbaF16"));
    private static final long CLAMP = SkiaHandles.put(new SkiaHandles.ConstObj("clamp"));
    private static final long LINEAR = SkiaHandles.put(new SkiaHandles.SamplingObj(true));
    private static final long NEAREST = SkiaHandles.put(new SkiaHandles.SamplingObj(false));

    static boolean isF16(long colorType) {
        return colorType == RGBAF16;
    }

    @Implements(className = "com.dalnono.skia.core.SkAlphaTypeKt", isInAndroidSdk = false)
    public static class ShadowSkAlphaTypeKt {
        @Implementation protected static long nativeGetPremul() { return PREMUL; }
    }

    @Implements(className = "com.dalnono.skia.core.SkColorTypeKt", isInAndroidSdk = false)
    public static class ShadowSkColorTypeKt {
        @Implementation protected static long nativeGetRGBA8888() { return RGBA8888; }

        @Implementation protected static long nativeGetRGBAF16() { return RGBAF16; }
    }

    @Implements(className = "com.dalnono.skia.core.SkTileModeKt", isInAndroidSdk = false)
    public static class ShadowSkTileModeKt {
        @Implementation protected static long nativeGetClampTileMode() { return CLAMP; }
    }

    @Implements(className = "com.dalnono.skia.core.SkSamplingOptionsKt", isInAndroidSdk = false)
    public static class ShadowSkSamplingOptionsKt {
        @Implementation protected static long nativeCreateLinearFilterSamplingOptions() { return LINEAR; }

        @Implementation protected static long nativeCreateNearestFilterSamplingOptions() { return NEAREST; }
    }

    @Implements(className = "com.dalnono.skia.core.SkImageInfoKt", isInAndroidSdk = false)
    public static class ShadowSkImageInfoKt {
        @Implementation protected static long nativeCreate(int width, int height, long colorType, long alphaType) {
            // colorType and alphaType are dropped, so the info holds only the size, while Skia's
            // SkImageInfo keeps both.
            return SkiaHandles.put(new SkiaHandles.ImageInfoObj(width, height));
        }

        @Implementation protected static void nativeRelease(long info) { SkiaHandles.remove(info); }
    }

    @Implements(className = "com.dalnono.skia.core.SkPixmapKt", isInAndroidSdk = false)
    public static class ShadowSkPixmapKt {
        /** addr is a pixel buffer of altezo.image.CPUImage. */
        @Implementation protected static long nativeCreate(long info, long addr, int rowBytes) {
            // rowBytes is ignored and the pixels stay the buffer's own bitmap, while a Skia pixmap
            // reads rows rowBytes apart from addr.
            return SkiaHandles.put(new SkiaHandles.PixmapObj((SkiaHandles.ImageInfoObj) SkiaHandles.get(info), (SkiaHandles.PixelsObj) SkiaHandles.get(addr)));
        }

        @Implementation protected static void nativeRelease(long pixmap) { SkiaHandles.remove(pixmap); }
    }

    @Implements(className = "com.dalnono.skia.core.SkShaderKt", isInAndroidSdk = false)
    public static class ShadowSkShaderKt {
        /**
         * tileMode is ignored: the gradient always clamps, while Skia uses the tile mode it is
         * given.
         */
        @Implementation protected static long nativeMakeLinearShader(float x0, float y0, float x1, float y1, int[] colors, float[] positions, long tileMode) {
            // Skia makes no shader of points that are not finite (the paint draws without one); android.graphics throws.
            return SkiaHandles.put(new SkiaHandles.ShaderObj(Float.isFinite(x0 + y0 + x1 + y1) ? new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP) : null));
        }

        @Implementation protected static void nativeRelease(long shader) { SkiaHandles.remove(shader); }
    }

    @Implements(className = "com.dalnono.skia.core.SkImageFilterKt", isInAndroidSdk = false)
    public static class ShadowSkImageFilterKt {
        /** A filter that draws the shader; it is the shader here. */
        @Implementation protected static long nativeShader(long shader) {
            return SkiaHandles.put(SkiaHandles.get(shader));
        }

        @Implementation protected static void nativeRelease(long filter) { SkiaHandles.remove(filter); }
    }

    @Implements(className = "com.dalnono.skia.core.SkFontStyleKt", isInAndroidSdk = false)
    public static class ShadowSkFontStyleKt {
        /** 0 thin, 1 normal, 2 italic, 3 bold, 4 bold italic: the Typeface style. */
        @Implementation protected static long nativeCreateFontStyle(int id) {
            int style = id == 2 ? Typeface.ITALIC : id == 3 ? Typeface.BOLD : id == 4 ? Typeface.BOLD_ITALIC : Typeface.NORMAL;
            return SkiaHandles.put(Integer.valueOf(style));
        }
    }

    @Implements(className = "com.dalnono.skia.core.SkTypefaceKt", isInAndroidSdk = false)
    public static class ShadowSkTypefaceKt {
        @Implementation protected static long nativeMakeFromName(String familyName, long style) {
            Integer typefaceStyle = SkiaHandles.get(style);
            return SkiaHandles.put(new SkiaHandles.TypefaceObj(Typeface.create(familyName, typefaceStyle == null ? Typeface.NORMAL : typefaceStyle)));
        }

        @Implementation protected static void nativeRelease(long typeface) { SkiaHandles.remove(typeface); }
    }
}
