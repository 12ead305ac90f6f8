package textures;

/** app.image.GpuTextureImage under the other build's name (app.brush.settings.EnvironmentAction): stubs/remap.txt maps it. */
public class TextureRef {
    public void release() {
    }
}
