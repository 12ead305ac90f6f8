package androidx.compose.ui.platform;

import app.cache.CacheHolder;
import app.util2.UiHelpers;
import app.image.GpuTextureImage;

import com.dalnono.skia.core.SkCanvasKt;

import skia.wrapper.Canvas2;
import skia.wrapper.Image;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.TextureSurface;

/**
 * R8-merged static helpers of the app (the package name says nothing about them). Several parts
 * add their members here.
 */
public final class l0_2 {
    private l0_2() {
    }

    /** A new texture of the same size and format holding the same pixels; the caller owns it. */
    public static GpuTextureImage t(GpuTextureImage texture) {
        GpuTextureImage copy = new GpuTextureImage(texture.getSize(), texture.getFormat(), false, 8);
        TextureSurface surface = TextureSurface.wrapTexture(copy.backendTexture);
        Canvas2 canvas = surface.getCanvas();
        SkCanvasKt.clear(canvas.handle, 0);
        Image image = UiHelpers.applyTexture(CacheHolder.getFirstCache(), texture.backendTexture);
        canvas.drawImage(image, 0f, 0f, LinearSamplingHolder.instance, null);
        UiHelpers.flushGpuContext(image);
        TextureSurface.releaseAndFlush(surface);
        return copy;
    }
}
