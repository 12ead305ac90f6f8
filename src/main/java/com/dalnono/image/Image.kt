/*
 * Moves pixel data held in native memory between Image values, Android Bitmaps and OpenGL
 * textures, and allocates and frees that memory. Each conversion first creates its target (native
 * pixels, a Bitmap or a GlTexture) and then lets a native call copy the pixels into it. Images
 * returned by drawImageInsideAnother and createFromTexture carry newly allocated native memory
 * that releaseImage frees.
 */
package com.dalnono.image

import android.graphics.Bitmap
import android.opengl.GLES32
import geometry.Size
import glutil.GlUtils
import kotlin.math.floor
import kotlin.math.log2
import com.dalnono.image.Image
import texture.GlTexture

/**
 * Allocates native pixel memory; free it with [releaseImage].
 */
fun nativeAllocateEmptyImage(width: Int, height: Int): Long {
    return nativeAllocatePixels(width = width, height = height)
}

private external fun nativeAllocatePixels(width: Int, height: Int): Long

fun releaseImage(pixelsPtr: Long) {
    nativeReleaseImage(pixelsPtr)
}

private external fun nativeReleaseImage(pixelsPtr: Long)


fun drawImageInsideAnother(
    source: Image,
    destSize: Size
): Image {
    // The destination is sized by destSize, not by the source; how the source is placed inside it
    // is decided by nativeDraw.
    val pixelsPtr = nativeAllocatePixels(width = destSize.width, height = destSize.height)
    val destImage = Image(width = destSize.width, height = destSize.height, pixelsPtr = pixelsPtr)
    nativeDraw(
        _sourcePixelsPtr = source.pixelsPtr,
        _sourceWidth = source.width,
        _sourceHeight = source.height,
        _destPixelsPtr = destImage.pixelsPtr,
        _destWidth = destImage.width,
        _destHeight = destImage.height
    )
    return destImage
}

private external fun nativeDraw(
    _sourcePixelsPtr: Long,
    _sourceWidth: Int,
    _sourceHeight: Int,
    _destPixelsPtr: Long,
    _destWidth: Int,
    _destHeight: Int
)

fun Image.toBitmap(): Bitmap {
    val width = width
    val height = height

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Throws before any copy if the created Bitmap does not match the image size.
    require(bitmap.width == width && bitmap.height == height)
    nativeSetBitmapPixels(
        pixelsPtr = pixelsPtr,
        bitmap = bitmap,
        textureWidth = width,
        textureHeight = height
    )
    return bitmap
}

private external fun nativeSetBitmapPixels(
    pixelsPtr: Long,
    bitmap: Bitmap,
    textureWidth: Int,
    textureHeight: Int,
): Unit


internal fun Image.toGLTexture(
    generateMipmaps: Boolean
): GlTexture {
    val textureWidth = width
    val textureHeight = height
    val textureInternalFormat = GLES32.GL_RGBA8
    val destTexture = GlTexture.create(
        size = Size(textureWidth, textureHeight),
        internalFormat = textureInternalFormat,
        // Full mipmap chain down to one pixel on the shorter side.
        mipmapLevels = if (generateMipmaps) {
            // For a 1024 by 600 image: log2(600) is about 9.23, floor gives 9, so 10 levels, with
            // the shorter side reaching 1 pixel at level 9.
            1 + floor(log2(minOf(textureWidth, textureHeight).toFloat())).toInt()
        } else 1,
        minMagFilter = GLES32.GL_LINEAR,
        minFilter =  if (generateMipmaps) GLES32.GL_LINEAR_MIPMAP_LINEAR else GLES32.GL_LINEAR,
        anisotropicFilter = 24
    )

    // Pixels go into the base level first, and the smaller levels are built from it by
    // generateMipmaps below.
    nativeSetGLTexturePixels(
        textureId = destTexture.id,
        pixelsPtr = pixelsPtr,
        textureWidth = textureWidth,
        textureHeight = textureHeight
    )

    if (generateMipmaps) {
        // A texture created just above must not report mipmaps as generated; if it does, this
        // throws instead of generating them.
        require(!destTexture.mipmapsGenerated)
        destTexture.generateMipmaps()
        GlUtils.checkGlError()
    }

    return destTexture
}

private external fun nativeSetGLTexturePixels(
    textureId: Int,
    pixelsPtr: Long,
    textureWidth: Int,
    textureHeight: Int,
): Unit

fun GlTexture.createFromTexture(): Image {
    val textureWidth = width()
    val textureHeight = height()
    val destImage = Image(
        width = textureWidth,
        height = textureHeight,
        pixelsPtr = nativeAllocateEmptyImage(width = textureWidth, height = textureHeight)
    )
    // Only GL_RGBA8 textures pass, the same internal format that toGLTexture creates.
    require(format == GLES32.GL_RGBA8)
    require(textureWidth == width() && textureHeight == height())

    nativeGetGLTexturePixels(
        textureId = id,
        pixelsPtr = destImage.pixelsPtr,
        textureWidth = width(),
        textureHeight = height()
    )

    return destImage
}

private external fun nativeGetGLTexturePixels(
    textureId: Int,
    pixelsPtr: Long,
    textureWidth: Int,
    textureHeight: Int,
): Unit
