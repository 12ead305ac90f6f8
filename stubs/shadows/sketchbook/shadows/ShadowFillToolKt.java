package sketchbook.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-ins for the fill tool's natives (libfilltool, libfillext), computed for real by FloodFill
 * on the pixels behind the Skia stand-in's handles: an image's or image shader's Bitmap, a CPU
 * buffer's Bitmap, a GL texture's Bitmap (by its name).
 */
public final class ShadowFillToolKt {
    private ShadowFillToolKt() {
    }

    static int[] argb(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static Bitmap bitmap(int[] argb, int width, int height) {
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    static Bitmap imageBitmap(long imagePtr) {
        return ((SkiaHandles.ImageObj) SkiaHandles.get(imagePtr)).bitmap;
    }

    static Bitmap shaderBitmap(long shaderPtr) {
        return ((SkiaHandles.ShaderObj) SkiaHandles.get(shaderPtr)).bitmap;
    }

    @Implements(className = "altezo.filltool.FindDistancesKt", isInAndroidSdk = false)
    public static class ShadowFindDistancesKt {
        /** A shader whose red channel is each pixel's distance to the seed colour. */
        @Implementation protected static long nativeMakeFindDistancesShader(long imagePtr, int seedColor) {
            Bitmap image = imageBitmap(imagePtr);
            int[] out = new int[image.getWidth() * image.getHeight()];
            FloodFill.distances(argb(image), seedColor, out);
            return SkiaHandles.put(SkiaHandles.ShaderObj.of(bitmap(out, image.getWidth(), image.getHeight())));
        }
    }

    @Implements(className = "altezo.filltool.FillToolShaderKt", isInAndroidSdk = false)
    public static class ShadowFillToolShaderKt {
        /** A shader of the fill mask: green copied to every channel. */
        @Implementation protected static long nativeMakeBroadcastGreenShader(long imagePtr) {
            Bitmap image = imageBitmap(imagePtr);
            int[] out = new int[image.getWidth() * image.getHeight()];
            FloodFill.broadcastGreen(argb(image), out);
            return SkiaHandles.put(SkiaHandles.ShaderObj.of(bitmap(out, image.getWidth(), image.getHeight())));
        }
    }

    @Implements(className = "altezo.filltool.FillToolKt", isInAndroidSdk = false)
    public static class ShadowFillToolKtNatives {
        /** The flood fill, in place on the CPU buffer of distances: filled pixels get green 255. */
        @Implementation protected static void nativeFill(long fillBufferPtr, int width, int height, int seedX, int seedY, int tolerance) {
            Bitmap buffer = ((SkiaHandles.PixelsObj) SkiaHandles.get(fillBufferPtr)).bitmap;
            int[] pixels = argb(buffer);
            FloodFill.fill(pixels, width, height, seedX, seedY, tolerance);
            buffer.setPixels(pixels, 0, width, 0, 0, width, height);
        }
    }

    @Implements(className = "com.altezo.filltool.FindFloodFillThresholdsKt", isInAndroidSdk = false)
    public static class ShadowFindFloodFillThresholdsKt {
        /**
         * In place on the texture (a distance map, red = distance to the seed colour): red becomes
         * the least tolerance at which the flood fill from (x, y) reaches the pixel.
         */
        @Implementation protected static void nativeFindFloodFillThresholds(int textureName, int width, int height, int x, int y) {
            Bitmap texture = ShadowSelectionKt.textureBitmap(textureName);
            int w = Math.min(width, texture.getWidth());
            int h = Math.min(height, texture.getHeight());
            int[] pixels = new int[w * h];
            texture.getPixels(pixels, 0, w, 0, 0, w, h);
            FloodFill.thresholds(pixels, w, h, x, y);
            texture.setPixels(pixels, 0, w, 0, 0, w, h);
        }
    }

    @Implements(className = "altezo.fill.renderer.DrawingRendererKt", isInAndroidSdk = false)
    public static class ShadowDrawingRendererKt {
        @Implementation protected static long createFillResultRenderer() { return SkiaHandles.put(new SkiaHandles.ConstObj("FillResultRenderer")); }

        @Implementation protected static void releaseFillResultRenderer(long renderer) { SkiaHandles.remove(renderer); }

        /** The layer with the fill content painted through the mask (the fill shader's alpha), drawn on the canvas. */
        @Implementation protected static void renderFillResult(long renderer, long canvasPtr, long paintPtr, long layerShaderPtr, long fillShaderPtr,
                long fillContentPtr, boolean preserveAlpha, boolean startingFromTransparentPixel) {
            Bitmap layer = shaderBitmap(layerShaderPtr);
            Bitmap mask = shaderBitmap(fillShaderPtr);
            int width = layer.getWidth();
            int height = layer.getHeight();
            int[] out = new int[width * height];
            ShadowFillContentKt.Content content = ShadowFillContentKt.get(fillContentPtr);
            FloodFill.fillResult(argb(layer), argb(mask), width, content::colorAt, preserveAlpha, startingFromTransparentPixel, out);
            Canvas canvas = ((SkiaHandles.CanvasObj) SkiaHandles.get(canvasPtr)).canvas;
            canvas.drawBitmap(bitmap(out, width, height), 0f, 0f, SkiaHandles.paint(paintPtr));
        }
    }
}
