/*
 * Decodes images through native calls from a file descriptor, a byte array, a file path or an
 * asset, with each wrapper returning the native LongArray result unchanged.
 */
package altezo.image.io

import android.content.res.AssetManager

/**
 * Passes no premultiply flag, unlike the file and asset paths.
 */
fun decodeFromFd(fd: Int): LongArray? {
    return nativeDecodeFromFD(fd)
}

private external fun nativeDecodeFromFD(fd: Int): LongArray?

fun decodeFromByteArray(size: Int, byteArray: ByteArray): LongArray? {
    // Only the first size bytes are read, starting at offset 0.
    return nativeDecodeFromByteArray(byteArray, 0, size)
}

private external fun nativeDecodeFromByteArray(byteArray: ByteArray, off: Int, len: Int): LongArray?

fun decodeFromFile(fileName: String): LongArray? {
    // Asks for premultiplied pixels, as decodeFromAssets does.
    return nativeDecodeFromFile(fileName, true)
}

private external fun nativeDecodeFromFile(fileName: String, premultiply: Boolean): LongArray?

fun decodeFromAssets(assetManager: AssetManager, filePath: String): LongArray? {
    return nativeDecodeFromAssets(assetManager, filePath, true)


}

private external fun nativeDecodeFromAssets(
    assetManager: AssetManager,
    filePath: String,
    premultiply: Boolean,
): LongArray

/** {pixels, width, height}, or no value when the file isn't an image it can decode (app.drawing.EnvironmentAction adds nothing then). */
fun decode(fd: Int): LongArray = decodeFromFd(fd) ?: LongArray(0)
