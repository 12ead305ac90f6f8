package com.dalnono.skia.gpu.gl

/**
 * Allocates native memory; every created value needs a matching release.
 */
fun GrGLTextureInfoValue.Companion.create(): GrGLTextureInfoValue {
    return nativeCreate()
}

/**
 * The GL texture name read from the native info.
 */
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
