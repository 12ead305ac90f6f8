package render;

/** app.brush2.OffscreenBrushRenderer under the other build's name (app.brush.settings.EnvironmentAction 5/7): stubs/remap.txt maps it. */
public class RenderConfig {
    public void release() {
    }
}
