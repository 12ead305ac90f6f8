package altezo.image.ktx

import app.image.CpuImage

/**
 * Converts in place, and only when the native check says the pixels are not already an alpha mask.
 */
fun CpuImage.toAlphaMask() {
    val isAlphaMask = nativeIsAlphaMask(nativeHandle, width, height)
    if (isAlphaMask == false) {
        nativeConvertToAlphaMask(nativeHandle, width, height)
    }
}

private external fun nativeConvertToAlphaMask(
    nativePixelsPtr: Long,
    width: Int,
    height: Int,
)

private external fun nativeIsAlphaMask(
    nativePixelsPtr: Long,
    width: Int,
    height: Int,
): Boolean
