package bridge;

import android.opengl.GLES20;
import android.opengl.GLES30;

import geometry.Size2;

import gpu.GpuTexture;

/**
 * Plain GL textures of half-float RGBA pixels (GL_RGBA16F), the format the native colour sampler
 * (com.dalnono.brushtool.sampler) declares for its average-colour textures.
 */
public abstract class TextureFactory {
    public static GpuTexture create(Size2 size) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_RGBA16F, size.width, size.height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new GpuTexture(ids[0], size.width, size.height);
    }
}
