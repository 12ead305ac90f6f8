/*
 * Wraps two native calls that build and free a stamp renderer held in native memory.
 * createRenderStamp hands every argument (eraser flag, stamp sizes, stamp-map and texture names,
 * formats and sizes, framebuffer size, scale, dragging, framebuffer, program and vertex buffer
 * names, random offset flag) straight to native code in the same order and returns its handle as a
 * Long. The Kotlin side keeps no state, so that Long is the only link between creating and
 * releasing.
 */
package com.dalnono.brushtool.stamp.renderer.graphics

/**
 * No argument is checked here, so valid sizes, names and formats are whatever the native renderer
 * accepts.
 */
fun createRenderStamp(
    isEraser: Boolean,
    stampWidth: Int,
    stampHeight: Int,
    rotatedStampSize: Int,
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
    textureScale: Float,
    textureDragging: Float,
    frameBufferName: Int,
    programName: Int,
    vertexBufferName: Int,
    randomTextureOffset: Boolean,
): Long = nativeCreateRenderStampUsingGP(
    isEraser,
    stampWidth,
    stampHeight,
    rotatedStampSize,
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
    textureScale,
    textureDragging,
    frameBufferName,
    programName,
    vertexBufferName,
    randomTextureOffset
)

/**
 * Takes a handle returned by createRenderStamp; nothing on the Kotlin side tracks or clears the
 * handle after this call.
 */
fun releaseRenderStamp(renderStamp: Long) = nativeReleaseRenderStampUsingGP(renderStamp)

/**
 * JNI finds the native body by package, file class and function name, so renaming this or
 * reordering its parameters breaks the binding.
 */
private external fun nativeCreateRenderStampUsingGP(
    isEraser: Boolean,
    stampWidth: Int,
    stampHeight: Int,
    rotatedStampSize: Int,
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
    textureScale: Float,
    textureDragging: Float,
    frameBufferName: Int,
    programName: Int,
    vertexBufferName: Int,
    randomTextureOffset: Boolean,
): Long

private external fun nativeReleaseRenderStampUsingGP(
    nativeRenderStampUsingGP: Long,
)
