package skia;

import skia.wrapper.Canvas2;
import skia.wrapper.TextureSurface;

/** A Skia surface over a texture (found nowhere under another name; the surface is skia.wrapper.TextureSurface's). */
public final class PoolCreatedResult {
    public final TextureSurface surface;

    public PoolCreatedResult(gpu.GrDirectContext context, gpu.BackendTexture texture) {
        this.surface = new TextureSurface(context, texture);
    }

    public Canvas2 getCanvas() {
        return surface.getCanvas();
    }
}
