package altezo.filltool

import com.bumptech.glide.d_2
import surface.ImageHandle
import surface.ShaderHandle
import texture.TextureRef

/**
 * The caller must release the returned handle; releasing it also closes the image handle created
 * here.
 */
fun createBroadcastGreenShader(image: TextureRef): ShaderHandle {
    val imageHandle = ImageHandle(d_2.o0(), image.ptr)
    // The shader owns the image and closes it when it is released
    val shaderHandle = ShaderHandle(nativeMakeBroadcastGreenShader(imageHandle.ptr)) { imageHandle.close() }
    shaderHandle.register()
    return shaderHandle
}


private external fun nativeMakeBroadcastGreenShader(imagePtr: Long): Long
