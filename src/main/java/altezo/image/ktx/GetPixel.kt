/*
 * Reads one pixel either from a texture's CPU memory or from a GPU texture. The CPU path rejects
 * locations outside the size and reads the packed Int natively. The GPU path copies a 1x1 region
 * at the location, encodes it to a pixmap, reads its origin and then releases the pixmap.
 */
package altezo.image.ktx

import convert.encodeToPixmap
import geometry.Offset as IntOffset
import geometry.IntSize
import math.checkItemExists
import altezo.image.Pixel
import texture.TextureEntry
import texture.TextureRef

fun TextureEntry.getPixel(location: IntOffset): Pixel {
    require(size.checkItemExists(location))
    val nativeGetPixel = nativeGetPixel(
        pixelsPtr,
        width,
        location.x,
        location.y,
    )
    return Pixel(nativeGetPixel)
}

fun TextureRef.getPixel(location: IntOffset): Pixel {
    val copyImage = copyImage(location, IntSize(1, 1))
    val pixmap = copyImage.encodeToPixmap(true)
    val pixel = pixmap.getPixel(IntOffset.ZERO)
    pixmap.release()
    return pixel
}

/** TextureRef.getPixel under the name (and call form) altezo/filltool/FindDistances.kt uses. */
fun getPixelFromImage(image: TextureRef, location: IntOffset): Pixel = image.getPixel(location)

private external fun nativeGetPixel(
    nativePixelsPtr: Long,
    width: Int,
    x: Int,
    y: Int,
): Int
