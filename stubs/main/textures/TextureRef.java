package textures;

/** app.image.GpuTextureImage under the other build's name (app.brush.settings.EnvironmentAction, ComposeUtils.drawBitmapOnCanvas): stubs/remap.txt maps it. */
public class TextureRef {
    /** backendTexture */
    public gpu.BackendTexture handle;

    public void release() {
    }

    /** getSize */
    public geometry.ContainerSize size() {
        return null;
    }
}
