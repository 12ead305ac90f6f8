package filltool

import altezo.filltool.createBroadcastGreenShader
import altezo.filltool.fillRegion
import altezo.image.ktx.copyPixmapToTexture
import app.image.CpuImage
import app.image.GpuTextureImage
import geometry.Offset
import skia.wrapper.ShaderHandle

/**
 * The flood fill of one tap (the fill tool's runner): [pendingSeed], the CPU buffer, holds each
 * pixel's colour distance to the seed's colour in red (altezo.filltool.findDistances); [fill] floods
 * from [seed] over the pixels within the threshold, marking them in green, and keeps the mask on the
 * GPU ([maskTexture]) as [shader] (the green in every channel). The buffer lives until the fill is
 * committed: [onRecompute] gives it back; [onRelease] gives back the mask texture (both run by
 * fill/FillLaunchAction 0, the fill's teardown).
 */
class FillTool(
    val seed: Offset,
    @JvmField var pendingSeed: CpuImage?,
    private val maskTexture: GpuTextureImage,
    @JvmField val onRecompute: () -> Unit,
    @JvmField val onRelease: () -> Unit,
) {
    @JvmField var shader: ShaderHandle? = null

    /**
     * Floods again with [threshold] (0..255). [output] is the callers' temporary texture; the mask
     * stays in [maskTexture] (uploaded as it is: the seed pixel's green sits under a zero alpha).
     */
    fun fill(threshold: Int, @Suppress("UNUSED_PARAMETER") output: GpuTextureImage) {
        val buffer = requireNotNull(pendingSeed)
        // The flood keeps the distances (red) and marks the filled pixels anew (green).
        fillRegion(buffer.nativeHandle, buffer.width, buffer.height, seed.x, seed.y, threshold)
        // The old shader reads the mask texture: it goes before the texture is written.
        shader?.release()
        buffer.copyPixmapToTexture(maskTexture)
        shader = createBroadcastGreenShader(maskTexture)
    }

    /** The name the fill setup calls. */
    fun run(threshold: Int, output: GpuTextureImage) = fill(threshold, output)
}
