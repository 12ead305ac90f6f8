package altezo.image.ktx

import app.cache.CacheHolder
import app.image.GpuTextureImage
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.javaSurfaceDraw
import skia.wrapper.LinearSamplingHolder
import skia.wrapper.Paint2
import skia.wrapper.TextureSurface

/**
 * A new texture holding this texture's pixels, read through its shared surface (the cached one a
 * brush stroke draws on and the screen shows), so that this texture may stay wrapped meanwhile.
 */
fun GpuTextureImage.copyToTemp(): GpuTextureImage {
    val result = GpuTextureImage(size, format, false, 8)
    val destination = TextureSurface.wrapTexture(result.backendTexture)
    val shared = CacheHolder.applySurface(CacheHolder.getSecondCache(), backendTexture)
    val paint = Paint2()
    // Src replaces the destination pixels, alpha included.
    paint.setBlendMode(SkBlendMode.Src)
    javaSurfaceDraw(shared.handle, destination.canvas.handle, LinearSamplingHolder.instance.getNativeValue(), paint.handle)
    CacheHolder.releaseSurface(shared)
    TextureSurface.releaseAndFlush(destination)
    paint.release()
    return result
}
