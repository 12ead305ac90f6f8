package render;

/** app.brush2.BrushViewModel (the brush preview) under the other build's name (app.brush.settings.EnvironmentAction 4/5): stubs/remap.txt maps it (config = renderer, texture = pendingBitmap). */
public class RenderTarget {
    public RenderConfig config;
    public textures.TextureRef texture;
}
