/*
 * Returns a new texture of the requested size and the same format, filled by native code from this
 * texture's pixels.
 */
package altezo.image.ktx

import geometry.ContainerSize as IntSize
import texture.TextureEntry

fun TextureEntry.resize(
    newSize: IntSize,
    removeThis: Boolean
): TextureEntry {
    val output = TextureEntry(newSize, format)
    nativeDraw(
        pixelsPtr,
        size.width,
        size.height,
        output.pixelsPtr,
        newSize.width,
        newSize.height,
    )
    // With removeThis set, the source is released after the copy, so callers must not use it
    // again.
    if (removeThis) {
        release()
    }
    return output
}

external fun nativeDraw(
    srcPixelsPtr: Long,
    srcWidth: Int,
    srcHeight: Int,
    dstPixelsPtr: Long,
    dstWidth: Int,
    dstHeight: Int,
)
