/*
 * Encodes a texture's RGBA8 pixels, read through its pixel pointer, into an image file or a byte
 * array using native encoders, which receive the format's lowercased name. Writing to a file first
 * creates the parent directories, and it throws IllegalArgumentException unless the native call
 * returns 0.
 */
package altezo.image.io

import texture.TextureEntry
import java.io.File

@JvmOverloads
@JvmName("encodeIntoFile")
fun TextureEntry.encodeToFile(file: File, format: EncodedImageFormat = EncodedImageFormat.Png, isHighQuality: Boolean = true) {
    // A file with no parent directory makes the !! throw before anything is encoded.
    file.parentFile!!.mkdirs()
    // High quality passes 100 and low quality passes 90, while encodeToBytes always passes 100.
    val quality = if (isHighQuality) 100 else 90
    require(0 ==
        nativeEncodeRGBA8PixelsIntoFile(
            pixelsPtr,
            size.width,
            size.height,
            file.path,
            format.name.lowercase(),
            quality,
            true,
        )
    )
}

@JvmName("encodeIntoBytes")
fun TextureEntry.encodeToBytes(format: EncodedImageFormat): ByteArray {
    val quality = 100
    return nativeEncodeRGBA8PixelsIntoBytes(
        pixelsPtr,
        size.width,
        size.height,
        format.name.lowercase(),
        quality
    )
}

private external fun nativeEncodeRGBA8PixelsIntoFile(
    pixelsPtr: Long,
    textureWidth: Int,
    textureHeight: Int,
    filePath: String,
    imageFormat: String,
    quality: Int,
    premultiply: Boolean,
): Int

private external fun nativeEncodeRGBA8PixelsIntoBytes(
    pixelsPtr: Long,
    textureWidth: Int,
    textureHeight: Int,
    imageFormat: String,
    quality: Int,
): ByteArray
