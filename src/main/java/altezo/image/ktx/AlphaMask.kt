/*
 * Turns a texture's pixels into an alpha mask in place through native code, skipping the
 * conversion when a native check reports the pixels already form one.
 */
package altezo.image.ktx

import texture.TextureEntry

fun TextureEntry.toAlphaMask() {
    val isAlphaMask = nativeIsAlphaMask(pixelsPtr, width, height)
    if (isAlphaMask == false) {
        nativeConvertToAlphaMask(pixelsPtr, width, height)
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
