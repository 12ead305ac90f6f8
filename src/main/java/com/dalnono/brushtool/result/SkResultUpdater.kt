/*
 * Creates and releases a native result updater through two thin wrappers over external functions.
 * The create call takes a direct-context handle and four surface or image handles as Longs, plus
 * opacity and the isEraser and lockAlpha flags. It returns a Long handle for
 * releaseSkUpdateResultTexture.
 */
package com.dalnono.brushtool.result

internal fun createSkUpdateResultTexture(
    grDirectContext: Long,
    resultSurfacePtr: Long,
    layerImagePtr: Long,
    strokeImagePtr: Long,
    textureImagePtr: Long,
    opacity: Float,
    isEraser: Boolean,
    lockAlpha: Boolean,
) = nativeCreateSkUpdateResultTexture(
    grDirectContext, resultSurfacePtr, layerImagePtr, strokeImagePtr, textureImagePtr,
    opacity, isEraser, lockAlpha,
)

private external fun nativeCreateSkUpdateResultTexture(
    grDirectContext: Long,
    resultSurfacePtr: Long,
    layerImagePtr: Long,
    strokeImagePtr: Long,
    textureImagePtr: Long,
    opacity: Float,
    isEraser: Boolean,
    lockAlpha: Boolean,
): Long

internal fun releaseSkUpdateResultTexture(ptr: Long) =
    nativeReleaseSkUpdateResultTexture(ptr)

private external fun nativeReleaseSkUpdateResultTexture(ptr: Long)
