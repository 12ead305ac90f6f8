package pool;

import app.image.Image;

/**
 * An image of a drawing's scratch pool (memory.TexturePool: a GPU texture, or a CPU buffer among
 * its extra entries), with whether an edit holds it (app.render.ActionWrapper kind 5 releases the
 * pool: an image in use stops it).
 */
public final class PooledTexture {
    public final Image texture;
    public boolean inUse;

    public PooledTexture(Image texture) {
        this.texture = texture;
    }
}
