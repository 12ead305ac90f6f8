package altezo.image.ktx

import app.image.CpuImage
import app.image.GpuTextureImage
import geometry.Offset
import geometry.Size2
import altezo.image.Pixel

/**
 * location must lie inside size; the native lookup needs only width to find the row.
 */
fun CpuImage.getPixel(location: Offset): Pixel {
    require(location.x >= 0 && location.y >= 0 && location.x < width && location.y < height)
    val nativeGetPixel = nativeGetPixel(
        nativeHandle,
        width,
        location.x,
        location.y,
    )
    return Pixel(nativeGetPixel)
}

/**
 * Copies a 1x1 texture at location, reads its only pixel into a pixmap, then frees the pixmap.
 */
fun GpuTextureImage.getPixel(location: Offset): Pixel {
    val copyImage = copyImage(location, Size2(1, 1))
    val pixmap = CpuImage(Size2(1, 1))
    copyImage.copyTextureToPixmap(pixmap)
    copyImage.release()
    val pixel = pixmap.getPixel(Offset.ZERO)
    pixmap.release()
    return pixel
}

private external fun nativeGetPixel(
    nativePixelsPtr: Long,
    width: Int,
    x: Int,
    y: Int,
): Int
