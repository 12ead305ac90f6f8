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

    /**
     * The renderer of layer index of layers as the drawing shows it (app.path.ContextHolder.clip): a
     * clipped layer only over its base's pixels (the first unclipped layer below it; the bottom layer
     * has none), put on the canvas with its blend mode. Only the defaults are called (MergeLayers).
     */
    public static app.drawing2.Renderer m(gpu.GrDirectContext gr, java.util.List layers, int index, Object content, boolean raw, Object paint, int defaults) {
        drawing.Layer layer = (drawing.Layer) layers.get(index);
        int base = index;
        while (base > 0 && ((drawing.Layer) layers.get(base)).clipped) {
            base--;
        }
        app.drawing2.Renderer renderer = render.DrawingRenderers.layerRenderer(layer, null);
        if (base == index) {
            return renderer;
        }
        app.drawing2.Renderer mask = render.DrawingRenderers.layerGroup(render.DrawingRenderers.layerRenderer((drawing.Layer) layers.get(base), null), "DstIn");
        return render.DrawingRenderers.layerGroup(new app.drawing2.MultiRenderer(1, java.util.Arrays.asList(renderer, mask)), layer.blendMode);
    }
}
