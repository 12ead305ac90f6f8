package app.brush2

import altezo.image.ktx.copyTextureToBitmap
import app.image.GpuTextureImage
import app.image.PixelFormat
import com.dalnono.brushtool.model.Brush
import java.util.UUID

/**
 * Kind 4 of the R8-merged app/delegates/DispatchFunction2.java (which stays out: many parts'
 * kinds): the drawing's brush preview renderer's callback. The rendered image is copied into the
 * preview's bitmap; its events get null before the copy and a fresh id after it.
 */
class PreviewImageCallback(private val target: BrushViewModel) : (Brush, GpuTextureImage) -> Unit {
    override fun invoke(brush: Brush, image: GpuTextureImage) {
        val events = target.events
        // If either send fails, the channel is full or closed, and the call throws.
        require(!events.trySend(null).isFailure)
        // converter must be null exactly when the texture is RGBA8.
        require((target.pendingBitmap == null) == (image.format == PixelFormat.RGBA8))
        // The destination bitmap must already be allocated.
        image.copyTextureToBitmap(target.bitmap!!)
        require(!events.trySend(UUID.randomUUID().toString()).isFailure)
    }
}
