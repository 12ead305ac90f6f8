package altezo.filltool

import app.image.GpuTextureImage
import com.google.android.gms.internal.play_billing.EnvironmentAccessors
import skia.wrapper.Image
import skia.wrapper.ShaderHandle

/**
 * The caller must release the returned handle; releasing it also closes the image handle created
 * here.
 */
fun createBroadcastGreenShader(image: GpuTextureImage): ShaderHandle {
    val imageHandle = Image(EnvironmentAccessors.gpuContext(), image.backendTexture)
    // The shader owns the image and closes it when it is released
    val shaderHandle = ShaderHandle(nativeMakeBroadcastGreenShader(imageHandle.id)) { imageHandle.release() }
    shaderHandle.acquire()
    return shaderHandle
}


private external fun nativeMakeBroadcastGreenShader(imagePtr: Long): Long
