package altezo.image.ktx

import geometry.ContainerSize
import app.image.CpuImage

/**
 * Returns a new entry of newSize in the same format; with removeThis, this entry is released and
 * unusable.
 */
fun CpuImage.resize(
    newSize: ContainerSize,
    removeThis: Boolean
): CpuImage {
    val output = CpuImage(newSize, format)
    nativeDraw(
        nativeHandle,
        size.width,
        size.height,
        output.nativeHandle,
        newSize.width,
        newSize.height,
    )
    // Released only after nativeDraw has read from nativeHandle.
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
