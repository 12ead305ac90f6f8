package sketchbook.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of com.dalnono.skia.core.SkSurface.kt: canvases over texture bitmaps or the window. */
@Implements(className = "com.dalnono.skia.core.SkSurfaceKt", isInAndroidSdk = false)
public class ShadowSkSurfaceKt {
    /** A surface over framebuffer 0: the window of the current EGL context, of the view's size. */
    @Implementation protected static long nativeMakeFromGlBackendRenderTarget(long context, int fboId, int format, int width, int height) {
        // fboId and format are ignored: each call makes a fresh ARGB_8888 bitmap, which becomes
        // what windowFramebuffer returns, while Skia wraps the given GL framebuffer.
        SkiaHandles.SurfaceObj surface = new SkiaHandles.SurfaceObj(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        SkiaHandles.setWindowFramebuffer(surface);
        return SkiaHandles.put(surface);
    }

    /** A surface drawing into a texture. */
    @Implementation protected static long nativeMakeFromBackendTexture(long context, long texture) {
        SkiaHandles.TextureObj obj = SkiaHandles.get(texture);
        return SkiaHandles.put(new SkiaHandles.SurfaceObj(obj.bitmap));
    }

    @Implementation protected static long nativeGetCanvas(long surface) {
        return ((SkiaHandles.SurfaceObj) SkiaHandles.get(surface)).canvasHandle;
    }

    @Implementation protected static void nativeRelease(long surface) {
        SkiaHandles.SurfaceObj obj = SkiaHandles.get(surface);
        if (obj != null) {
            SkiaHandles.remove(obj.canvasHandle);
        }
        SkiaHandles.remove(surface);
    }

    @Implementation protected static void nativeDraw(long surface, long canvas, float x, float y, long sampling, long paint) {
        SkiaHandles.SurfaceObj obj = SkiaHandles.get(surface);
        Canvas target = ((SkiaHandles.CanvasObj) SkiaHandles.get(canvas)).canvas;
        target.drawBitmap(obj.bitmap, x, y, SkiaHandles.withSampling(SkiaHandles.paint(paint), sampling));
    }

    @Implementation protected static boolean nativeReadPixels(long surface, long pixmap, int srcX, int srcY) {
        SkiaHandles.SurfaceObj obj = SkiaHandles.get(surface);
        return ShadowSkImageKt.copyInto(obj.bitmap, (SkiaHandles.PixmapObj) SkiaHandles.get(pixmap), srcX, srcY);
    }

    @Implementation protected static long nativeMakeImageSnapshot(long surface) {
        SkiaHandles.SurfaceObj obj = SkiaHandles.get(surface);
        return SkiaHandles.put(new SkiaHandles.ImageObj(obj.bitmap.copy(Bitmap.Config.ARGB_8888, false)));
    }
}
