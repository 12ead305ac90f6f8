package render;

/** preview.BrushPreviewsSynchronizer under the other build's name (app.brush.settings.EnvironmentAction 6/7): stubs/remap.txt maps it (defaults = brushes, config = renderer). */
public class RenderLayer {
    public java.util.Map defaults;
    public RenderConfig config;
}
