package filltool

import altezo.filltool.createBroadcastGreenShader
import altezo.filltool.fillRegion
import altezo.image.ktx.copyPixmapToTexture
import altezo.image.ktx.copyTextureToPixmap
import app.image.CpuImage
import app.image.GpuTextureImage
import geometry.Offset
import skia.wrapper.ShaderHandle

/**
 * The flood fill of one tap (the fill tool's runner): [distancesTexture] holds each pixel's colour
 * distance to the seed's colour (altezo.filltool.findDistances); [fill] floods from [seed] over the
 * pixels within the threshold and keeps the mask as [shader] (the mask's green in every channel).
 * [pendingSeed] is the CPU buffer the flood runs in, until the fill is committed: [onRecompute] gives
 * it back; [onRelease] gives back the distances texture.
 */
class FillTool(
    val seed: Offset,
    var pendingSeed: CpuImage?,
    private val distancesTexture: GpuTextureImage,
    val onRecompute: () -> Unit,
    private val onRelease: () -> Unit,
) {
    var shader: ShaderHandle? = null
        private set

    /** Floods again with [threshold] (0..255); [output] receives the mask the shader reads. */
    fun fill(threshold: Int, output: GpuTextureImage) {
        val buffer = requireNotNull(pendingSeed)
        // The flood overwrites the buffer, so each fill starts again from the distances.
        distancesTexture.copyTextureToPixmap(buffer)
        fillRegion(buffer.nativeHandle, buffer.width, buffer.height, seed.x, seed.y, threshold)
        buffer.copyPixmapToTexture(output)
        val old = shader
        shader = createBroadcastGreenShader(output)
        old?.release()
    }

    /** The name the fill setup calls. */
    fun run(threshold: Int, output: GpuTextureImage) = fill(threshold, output)

    fun release() {
        if (pendingSeed != null) {
            pendingSeed = null
            onRecompute()
        }
        shader?.release()
        shader = null
        onRelease()
    }
}
