/*
 * Fills distancesTexture from a native shader built over the source image and a value derived from
 * the pixel at the seed, then clears that one seed pixel. Native objects are freed in turn: paint,
 * surface, shader and, last of all, the image the shader was built from. Only after that is the
 * texture copied into distances and checked at the seed.
 */
package altezo.filltool

import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.B1_2
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.SkShader
import com.dalnono.skia.core.drawIRect
import com.dalnono.skia.core.drawPaint
import com.dalnono.skia.core.release
import com.dalnono.skia.core.setShader
import geometry.Offset as IntOffset
import gpu.makeSurface
import gpu.releaseSurface
import altezo.image.ktx.getPixel
import altezo.image.ktx.getPixelFromImage
import altezo.image.ktx.writePixmap
import surface.ImageHandle
import surface.PaintHandle
import texture.TextureEntry
import texture.TextureRef
import trace.Trace
import java.util.UUID
import kotlin.math.roundToInt

fun findDistances(seedLocation: IntOffset, image: TextureRef, distances: TextureEntry, distancesTexture: TextureRef) {
    val colorAtSeed = B1_2.N(getPixelFromImage(image, seedLocation))
    val imageHandle = ImageHandle(d_2.o0(), image.ptr)
    val shader = nativeMakeFindDistancesShader(imageHandle.ptr, colorAtSeed)
    val releaseImage = { imageHandle.close() }
    // A fresh random tag per call pairs this begin with the matching end, so overlapping calls
    // keep separate trace sections.
    val tag = UUID.randomUUID().toString()
    Trace.beginAsyncSection(tag)
    val surface = makeSurface(distancesTexture.ptr)
    val canvas = surface.canvas
    val paint = PaintHandle()
    setShader(paint.ptr, shader)
    drawPaint(canvas.ptr, paint.ptr)
    // The seed pixel itself is cleared
    paint.setShader(null)
    paint.setBlendMode(SkBlendMode.Clear)
    val x = seedLocation.x
    val y = seedLocation.y
    // The rectangle is one pixel wide and tall: a seed at (3, 5) covers x 3 to 4 and y 5 to 6,
    // with the far edges excluded.
    drawIRect(canvas.ptr, x, y, x + 1, y + 1, paint.ptr)
    paint.close()
    releaseSurface(surface)
    SkShader(shader).release()
    Trace.endAsyncSection(tag)
    releaseImage()

    // distances is read back below, so this copy must come after all drawing and releasing is
    // done.
    distancesTexture.writePixmap(distances)

    val pixelAtSeed = distances.getPixel(seedLocation)
    // Any red value under 0.5 rounds to 0 and passes; otherwise an IllegalArgumentException is
    // thrown with the pixel's text as its message.
    require(pixelAtSeed.r.roundToInt() == 0) { "${pixelAtSeed}" }
}

private external fun nativeMakeFindDistancesShader(imagePtr: Long, color: Int): Long
