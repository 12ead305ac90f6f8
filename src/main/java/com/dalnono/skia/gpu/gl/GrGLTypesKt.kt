/*
 * Creates, reads and frees native GL texture info handles held as Long values. A handle from
 * create can be passed to GrBackendTextureValue.getGLTextureInfo, read with getId and getFormat,
 * then freed with release.
 */
@file:JvmName("GrGLTypesKt")

package com.dalnono.skia.gpu.gl

fun create(): GrGLTextureInfoValue {
    return nativeCreate()
}

fun GrGLTextureInfoValue.getId(): Int {
    return nativeGetID(nativePtr = this)
}

fun GrGLTextureInfoValue.getFormat(): Int {
    return nativeGetFormat(nativePtr = this)
}

fun GrGLTextureInfoValue.release() {
    nativeRelease(nativePtr = this)
}

private external fun nativeCreate(): Long

private external fun nativeRelease(nativePtr: Long)

private external fun nativeGetID(nativePtr: Long): Int

private external fun nativeGetFormat(nativePtr: Long): Int

// Entry point of the Java callers, under the name they call.

@JvmName("getID")
fun javaGetID(textureInfo: GrGLTextureInfoValue): Int = nativeGetID(textureInfo)
