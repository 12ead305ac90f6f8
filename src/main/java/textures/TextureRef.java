package textures;

/** A GPU texture and its size (ComposeUtils.drawBitmapOnCanvas fills it; found nowhere under another name). */
public final class TextureRef {
    public final gpu.BackendTexture handle;
    public final geometry.IntSize size;

    public TextureRef(gpu.BackendTexture handle, geometry.IntSize size) {
        this.handle = handle;
        this.size = size;
    }

    public Object size() {
        return size;
    }
}
