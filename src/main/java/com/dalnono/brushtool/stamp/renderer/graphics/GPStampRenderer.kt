/*
 * Creates and releases a native stamp renderer from OpenGL names and sizes supplied by the caller,
 * returning a Long handle that releaseGPStampRenderer takes back.
 */
package com.dalnono.brushtool.stamp.renderer.graphics

/**
 * Forwards all nineteen arguments by position to nativeCreateGPStampRenderer. All but
 * textureDragging (Float) and randomTextureOffset (Boolean) are Int. As a result, reordering
 * parameters in either declaration still compiles but hands native code the wrong values, so keep
 * both lists in the same order.
 */
internal fun createGPStampRenderer(
    stampWidth: Int,
    stampHeight: Int,
    rotatedStampSize: Int,
    stampsPerRow: Int,
    stampMapTextureName: Int,
    stampMapTextureFormat: Int,
    stampMapTextureWidth: Int,
    stampMapTextureHeight: Int,
    textureName: Int,
    textureFormat: Int,
    textureWidth: Int,
    textureHeight: Int,
    framebufferWidth: Int,
    framebufferHeight: Int,
    textureDragging: Float,
    frameBufferName: Int,
    programName: Int,
    vertexBufferName: Int,
    randomTextureOffset: Boolean,
) = nativeCreateGPStampRenderer(
    stampWidth,
    stampHeight,
    rotatedStampSize,
    stampsPerRow,
    stampMapTextureName,
    stampMapTextureFormat,
    stampMapTextureWidth,
    stampMapTextureHeight,
    textureName,
    textureFormat,
    textureWidth,
    textureHeight,
    framebufferWidth,
    framebufferHeight,
    textureDragging,
    frameBufferName,
    programName,
    vertexBufferName,
    randomTextureOffset,
)

/**
 * Takes the handle as renderStampPtr and forwards it unchanged to the native release.
 */
internal fun releaseGPStampRenderer(
    renderStampPtr: Long,
) = nativeReleaseGPStampRenderer(renderStampPtr)

private external fun nativeReleaseGPStampRenderer(renderStampPtr: Long)

private external fun nativeCreateGPStampRenderer(
    stampWidth: Int,
    stampHeight: Int,
    rotatedStampSize: Int,
    stampsPerRow: Int,
    stampMapTextureName: Int,
    stampMapTextureFormat: Int,
    stampMapTextureWidth: Int,
    stampMapTextureHeight: Int,
    textureName: Int,
    textureFormat: Int,
    textureWidth: Int,
    textureHeight: Int,
    framebufferWidth: Int,
    framebufferHeight: Int,
    textureDragging: Float,
    frameBufferName: Int,
    programName: Int,
    vertexBufferName: Int,
    randomTextureOffset: Boolean,
): Long
