package pool;

import app.image.GpuTextureImage;

/**
 * A texture of a drawing's scratch pool, with whether an edit holds it (app.render.ActionWrapper kind 5 releases the pool:
 * a texture in use stops it).
 */
public final class PooledTexture {
    public final GpuTextureImage texture;
    public boolean inUse;

    public PooledTexture(GpuTextureImage texture) {
        this.texture = texture;
    }
}
