package altezo.filltool

import androidx.tracing.Trace
import app.image.CpuImage
import app.image.GpuTextureImage
import skia.wrapper.TextureSurface
import com.google.android.gms.internal.play_billing.EnvironmentAccessors
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.SkCanvas
import com.dalnono.skia.core.SkPaint
import com.dalnono.skia.core.SkShader
import com.dalnono.skia.core.drawPaint
import com.dalnono.skia.core.drawRect
import com.dalnono.skia.core.release
import com.dalnono.skia.core.setShader
import geometry.Offset
import altezo.image.ktx.copyTextureToPixmap
import altezo.image.ktx.getPixel
import skia.wrapper.Image
import skia.wrapper.Paint2
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Draws the distance shader into distancesTexture, copies the result into distances, then checks
 * that the seed pixel reads zero in red.
 */
fun findDistances(seedLocation: Offset, image: GpuTextureImage, distances: CpuImage, distancesTexture: GpuTextureImage) {
    val colorAtSeed = image.getPixel(seedLocation).argb
    val imageHandle = Image(EnvironmentAccessors.gpuContext(), image.backendTexture)
    val shader = SkShader(nativeMakeFindDistancesShader(imageHandle.id, colorAtSeed))
    val releaseImage = { imageHandle.release() }
    val tag = UUID.randomUUID().toString()
    Trace.beginAsyncSection(tag, 0)
    val surface = TextureSurface.wrapTexture(distancesTexture.backendTexture)
    val canvas = SkCanvas(surface.canvas.handle)
    val paint = Paint2()
    SkPaint(paint.id).setShader(shader)
    // drawPaint covers every pixel of the surface with the shader output before the seed pixel is
    // cleared.
    canvas.drawPaint(SkPaint(paint.id))
    // The seed pixel itself is cleared
    paint.clearShader()
    paint.setBlendMode(SkBlendMode.Clear)
    val x = seedLocation.x
    val y = seedLocation.y
    // Clears the single pixel from (x, y) up to but not including (x+1, y+1). A seed at (3, 5)
    // clears only pixel (3, 5), which the red check below relies on.
    canvas.drawRect(x, y, x + 1, y + 1, SkPaint(paint.id))
    paint.release()
    TextureSurface.releaseAndFlush(surface)
    shader.release()
    Trace.endAsyncSection(tag, 0)
    // The image handle is closed last, after the surface and shader built from it are released.
    releaseImage()

    distancesTexture.copyTextureToPixmap(distances)

    val pixelAtSeed = distances.getPixel(seedLocation)
    // Fails with the pixel's text if the seed's red value does not round to 0.
    require(pixelAtSeed.r.roundToInt() == 0) { "${pixelAtSeed}" }
}

private external fun nativeMakeFindDistancesShader(imagePtr: Long, color: Int): Long
