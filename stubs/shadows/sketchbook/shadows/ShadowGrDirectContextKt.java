/*
 * Each GPU object is an entry in SkiaHandles, and each texture is a bitmap with a GL id taken from
 * a counter.
 */
package sketchbook.shadows;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of the Skia GPU binding: GPU textures are bitmaps; flushing has nothing to do. */
public final class ShadowGrDirectContextKt {
    private static final AtomicInteger textureIds = new AtomicInteger(1);

    private ShadowGrDirectContextKt() {
    }

    @Implements(className = "com.dalnono.skia.gpu.GrDirectContextKt", isInAndroidSdk = false)
    public static class ShadowGrDirectContext {
        @Implementation protected static long nativeMakeGL() { return SkiaHandles.put(new SkiaHandles.ConstObj("GrDirectContext")); }

        @Implementation protected static void nativeRelease(long context) { SkiaHandles.remove(context); }

        /**
         * Empty here, unlike Skia, whose flushAndSubmit sends recorded work to the GPU.
         */
        @Implementation protected static void nativeFlushAndSubmit(long context, boolean syncCpu) { }

        @Implementation protected static long nativeGetContextPtr(long context) { return context; }

        @Implementation protected static void nativeResetContext(long context) { }

        /** A transparent texture; colorType RGBAF16 gives a GL_RGBA16F one (a 32-bit bitmap here). */
        @Implementation protected static long nativeCreateBackendTexture(long context, int width, int height, long colorType, int color, boolean mipmapped, boolean renderable) {
            // The color and renderable arguments are ignored, unlike Skia's createBackendTexture,
            // which fills the new texture with that colour.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int glFormat = ShadowSkObjectsKt.isF16(colorType) ? 0x881A : 0x8058;
            return SkiaHandles.put(new SkiaHandles.TextureObj(bitmap, textureIds.getAndIncrement(), glFormat, mipmapped));
        }

        /** Uploads the pixmap's pixels into the texture. */
        @Implementation protected static boolean nativeUpdateBackendTexture2(long context, long texture, long pixmap) {
            SkiaHandles.TextureObj obj = SkiaHandles.get(texture);
            SkiaHandles.PixmapObj pixels = SkiaHandles.get(pixmap);
            ShadowSkImageKt.copyInto(pixels.pixels.bitmap, new SkiaHandles.PixmapObj(null, new TextureAsPixels(obj.bitmap)), 0, 0);
            return true;
        }

        @Implementation protected static boolean nativeUpdateBackendTexture3(long context, long texture, long[] pixmaps) {
            return nativeUpdateBackendTexture2(context, texture, pixmaps[0]);
        }

        /**
         * Empty here, unlike Skia, which frees the texture; the handle stays until nativeRelease
         * removes it.
         */
        @Implementation protected static void nativeDeleteBackendTexture(long context, long texture) { }
    }

    /** Lets copyInto write into a texture's bitmap. */
    static final class TextureAsPixels extends SkiaHandles.PixelsObj {
        TextureAsPixels(Bitmap bitmap) {
            super(bitmap);
        }
    }

    @Implements(className = "com.dalnono.skia.gpu.GrGLBackendTextureKt", isInAndroidSdk = false)
    public static class ShadowGrGLBackendTextureKt {
        @Implementation protected static void nativeRelease(long texture) { SkiaHandles.remove(texture); }

        @Implementation protected static boolean nativeIsMipmapped(long texture) { return ((SkiaHandles.TextureObj) SkiaHandles.get(texture)).mipmapped; }

        @Implementation protected static int nativeGetWidth(long texture) { return ((SkiaHandles.TextureObj) SkiaHandles.get(texture)).bitmap.getWidth(); }

        @Implementation protected static int nativeGetHeight(long texture) { return ((SkiaHandles.TextureObj) SkiaHandles.get(texture)).bitmap.getHeight(); }

        @Implementation protected static boolean nativeGetGLTextureInfo(long texture, long info) {
            SkiaHandles.TextureObj obj = SkiaHandles.get(texture);
            SkiaHandles.GLTextureInfoObj infoObj = SkiaHandles.get(info);
            infoObj.id = obj.glId;
            infoObj.format = obj.glFormat;
            return true;
        }
    }

    @Implements(className = "com.dalnono.skia.gpu.gl.GrGLTypesKt", isInAndroidSdk = false)
    public static class ShadowGrGLTypesKt {
        @Implementation protected static long nativeCreate() { return SkiaHandles.put(new SkiaHandles.GLTextureInfoObj()); }

        @Implementation protected static void nativeRelease(long info) { SkiaHandles.remove(info); }

        @Implementation protected static int nativeGetID(long info) { return ((SkiaHandles.GLTextureInfoObj) SkiaHandles.get(info)).id; }

        @Implementation protected static int nativeGetFormat(long info) { return ((SkiaHandles.GLTextureInfoObj) SkiaHandles.get(info)).format; }
    }

    /** altezo.image.CPUImage: CPU pixel buffers. */
    @Implements(className = "altezo.image.CPUImageKt", isInAndroidSdk = false)
    public static class ShadowCPUImageKt {
        @Implementation protected static long nativeAllocatePixels(int width, int height) { return SkiaHandles.put(new SkiaHandles.PixelsObj(width, height)); }

        @Implementation protected static void nativeReleaseImage(long pixels) { SkiaHandles.remove(pixels); }
    }
}
