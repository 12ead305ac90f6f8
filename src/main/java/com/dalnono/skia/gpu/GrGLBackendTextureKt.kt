/*
 * Reads and frees native backend texture handles: each extension on GrBackendTextureValue passes
 * the value itself as the native pointer to a private external function. JvmName puts these
 * functions on class GrGLBackendTextureKt, so its private nativeRelease binds to a different JNI
 * symbol than the one in GrDirectContextKt.
 */
@file:JvmName("GrGLBackendTextureKt")

package com.dalnono.skia.gpu

fun GrBackendTextureValue.release() {
    nativeRelease(nativePtr = this)
}

fun GrBackendTextureValue.isMipmapped(): Boolean {
    return nativeIsMipmapped(nativePtr = this)
}

fun GrBackendTextureValue.getWidth(): Int {
    return nativeGetWidth(nativePtr = this)
}

fun GrBackendTextureValue.getHeight(): Int {
    return nativeGetHeight(nativePtr = this)
}

/**
 * Hands the given info handle to native code and returns the native Boolean unchanged.
 */
fun GrBackendTextureValue.getGLTextureInfo(glTextureInfoPtr: GrGLTextureInfoValue): Boolean {
    return nativeGetGLTextureInfo(
        backendTexturePtr = this,
        glTextureInfoPtr = glTextureInfoPtr
    )
}

private external fun nativeRelease(nativePtr: Long)

private external fun nativeIsMipmapped(nativePtr: Long): Boolean

private external fun nativeGetWidth(nativePtr: Long): Int

private external fun nativeGetHeight(nativePtr: Long): Int

private external fun nativeGetGLTextureInfo(
    backendTexturePtr: Long,
    glTextureInfoPtr: Long
): Boolean

// Entry point of the Java callers, under the name they call.

@JvmName("hasMipmaps")
fun javaHasMipmaps(backendTexture: GrBackendTextureValue): Boolean = nativeIsMipmapped(backendTexture)
