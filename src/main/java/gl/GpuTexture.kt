package gl

import android.opengl.GLES20
import geometry.Size2

/** A GL texture app.bridge.KotlinHandler.createTexture makes: its id and size; bind makes it the current 2D texture. */
class GpuTexture(@JvmField val id: Int, @JvmField val size: Size2) {
    fun bind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
    }
}
