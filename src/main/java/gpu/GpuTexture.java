package gpu;

import android.opengl.GLES20;

/** A plain GL texture (its name and size), made by bridge.TextureFactory. */
public final class GpuTexture {
    public final int id;
    public final int width;
    public final int height;

    public GpuTexture(int id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public final void release() {
        GLES20.glDeleteTextures(1, new int[]{id}, 0);
    }
}
