/*
 * Encodes an Image's native pixels into a byte array or a file, naming the format by the
 * lowercased ImageFormat constant, such as png or webp.
 */
package com.dalnono.image

import java.io.File
import com.dalnono.image.Image

fun Image.encodeToBytes(
    imageFormat: ImageFormat,
): ByteArray {
    return nativeEncodeRGBA8PixelsIntoBytes(
        pixelsPtr = pixelsPtr,
        textureWidth = width,
        textureHeight = height,
        imageFormat = imageFormat.name.lowercase()
    )
}

private external fun nativeEncodeRGBA8PixelsIntoBytes(
    pixelsPtr: Long,
    textureWidth: Int,
    textureHeight: Int,
    imageFormat: String,
): ByteArray

internal fun Image.encodeToFile(
    file: File,
    imageFormat: ImageFormat = ImageFormat.Png,
    premultipliedAlpha: Boolean = true,
) {
    // Creates any missing parent folders first; a file with no parent directory throws
    // NullPointerException here.
    file.parentFile!!.mkdirs()

    // The native call's status is checked below: 0 counts as success and any other value throws
    // IllegalArgumentException.
    nativeEncodeRGBA8PixelsIntoFile(
        pixelsPtr = pixelsPtr,
        textureWidth = width,
        textureHeight = height,
        filePath = file.path,
        imageFormat = imageFormat.name.lowercase(),
        premultiply = premultipliedAlpha,
    ).let { require(it == 0) }
}

private external fun nativeEncodeRGBA8PixelsIntoFile(
    pixelsPtr: Long,
    textureWidth: Int,
    textureHeight: Int,
    filePath: String,
    imageFormat: String,
    premultiply: Boolean,
): Int
