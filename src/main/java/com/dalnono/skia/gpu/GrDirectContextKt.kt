/*
 * Wraps a native GPU direct context, held as a raw Long pointer, and the backend textures made
 * through it. Each Kotlin extension on GrDirectContext forwards its skNativePtr to a private
 * external function. A second set of top-level functions lets Java callers pass the raw pointer
 * themselves. The file-level JvmName fixes the JVM class as GrDirectContextKt, which is the class
 * name JNI uses to bind the external functions, so renaming it or the package changes the native
 * symbols that must exist.
 */
@file:JvmName("GrDirectContextKt")

package com.dalnono.skia.gpu

/**
 * Returns a raw native pointer, not a GrDirectContext; the companion receiver only gives the call
 * a Kotlin-side home.
 */
fun GrDirectContext.Companion.makeGL(): Long {
    return nativeMakeGL()
}

fun GrDirectContext.release() {
    nativeRelease(contextPtr = this.skNativePtr)
}

fun GrDirectContext.flushAndSubmit(syncCpu: Boolean) {
    nativeFlushAndSubmit(this.skNativePtr, syncCpu)
}

fun GrDirectContext.createBackendTexture(
    width: Int,
    height: Int,
    colorType: SkColorTypeValue,
    mipmapped: Boolean,
): GrBackendTextureValue {
    // Color is fixed at 0 and renderable at true, the same two values javaCreateBackendTexture
    // passes, so both entry points make the same kind of texture.
    return nativeCreateBackendTexture(
        this.skNativePtr,
        width = width,
        height = height,
        colorType = colorType,
        color = 0,
        mipmapped = mipmapped,
        renderable = true
    )
}

/**
 * Takes the pixmap's skNativePtr, whereas the Java form below takes a PixmapValue directly; both
 * reach nativeUpdateBackendTexture2.
 */
fun GrDirectContext.updateBackendTexture(backendTexture: GrBackendTextureValue, pixmap: Pixmap): Boolean {
    return nativeUpdateBackendTexture2(
        contextSkPtr = this.skNativePtr,
        backendTexture = backendTexture,
        pixmapPtr = pixmap.skNativePtr
    )
}

/**
 * Passes a LongArray of raw pixmap pointers through unchanged; no Java-named entry point exists
 * for this overload.
 */
fun GrDirectContext.updateBackendTexture(backendTexture: GrBackendTextureValue, pixmapsPtr: LongArray): Boolean {
    return nativeUpdateBackendTexture3(
        contextSkPtr = this.skNativePtr,
        backendTexture = backendTexture,
        pixmapsPtr = pixmapsPtr,
    )
}

fun GrDirectContext.deleteBackendTexture(backendTexture: GrBackendTextureValue) {
    nativeDeleteBackendTexture(
        contextSkPtr = this.skNativePtr,
        backendTexturePtr = backendTexture
    )
}

/**
 * Differs from skNativePtr: it returns whatever the native side reports for that pointer, the same
 * value getContextPtr gives Java callers.
 */
@Suppress("unused")
val GrDirectContext.ptr: Long
    get() {
        return nativeGetContextPtr(this.skNativePtr)
    }

fun GrDirectContext.resetContext() {
    nativeResetContext(this.skNativePtr)
}


private external fun nativeMakeGL(): Long

private external fun nativeRelease(contextPtr: Long)

private external fun nativeFlushAndSubmit(contextPtr: Long, syncCpu: Boolean)

private external fun nativeGetContextPtr(contextSkPtr: Long): Long

private external fun nativeCreateBackendTexture(
    contextSkPtr: Long,
    width: Int,
    height: Int,
    colorType: SkColorTypeValue,
    color: SkColorValue,
    mipmapped: Boolean,
    renderable: Boolean,
): GrBackendTextureValue

private external fun nativeUpdateBackendTexture2(
    contextSkPtr: Long,
    backendTexture: GrBackendTextureValue,
    pixmapPtr: PixmapValue,
): Boolean

private external fun nativeUpdateBackendTexture3(
    contextSkPtr: Long,
    backendTexture: GrBackendTextureValue,
    pixmapsPtr: LongArray,
): Boolean

private external fun nativeDeleteBackendTexture(
    contextSkPtr: Long,
    backendTexturePtr: GrBackendTextureValue
)

private external fun nativeResetContext(contextSkPtr: Long)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("makeGL")
fun javaMakeGL(): Long = nativeMakeGL()

/**
 * Shares the JVM name release with the extension above; the extension compiles to a static method
 * taking a GrDirectContext and this one takes a Long, so the two stay distinct overloads on the
 * JVM.
 */
@JvmName("release")
fun javaRelease(contextPtr: Long) = nativeRelease(contextPtr)

@JvmName("flushAndSubmit")
fun javaFlushAndSubmit(contextPtr: Long, syncCpu: Boolean) = nativeFlushAndSubmit(contextPtr, syncCpu)

/**
 * Like c below, this is a second JVM name for the same native flush-and-submit call, with syncCpu
 * passed unchanged.
 */
@JvmName("flush")
fun javaFlush(contextPtr: Long, syncCpu: Boolean) = nativeFlushAndSubmit(contextPtr, syncCpu)

@JvmName("c")
fun javaC(contextPtr: Long, syncCpu: Boolean) = nativeFlushAndSubmit(contextPtr, syncCpu)

@JvmName("getContextPtr")
fun javaGetContextPtr(contextPtr: Long): Long = nativeGetContextPtr(contextPtr)

/**
 * Same native call as getContextPtr under another JVM name.
 */
@JvmName("d")
fun javaD(contextPtr: Long): Long = nativeGetContextPtr(contextPtr)

@JvmName("resetContext")
fun javaResetContext(contextPtr: Long) = nativeResetContext(contextPtr)

/** A new renderable texture of the given colour type, cleared to transparent. */
@JvmName("createBackendTexture")
fun javaCreateBackendTexture(contextPtr: Long, width: Int, height: Int, colorType: SkColorTypeValue, mipmapped: Boolean): GrBackendTextureValue =
    nativeCreateBackendTexture(contextPtr, width, height, colorType, 0, mipmapped, true)

@JvmName("updateBackendTexture")
fun javaUpdateBackendTexture(contextPtr: Long, backendTexture: GrBackendTextureValue, pixmapPtr: PixmapValue): Boolean =
    nativeUpdateBackendTexture2(contextPtr, backendTexture, pixmapPtr)

@JvmName("deleteBackendTexture")
fun javaDeleteBackendTexture(contextPtr: Long, backendTexture: GrBackendTextureValue) =
    nativeDeleteBackendTexture(contextPtr, backendTexture)

/** The native context pointer that the texture copies take (getContextPtr), under the name altezo/image/ktx/Copy.kt calls. */
fun backendContextPtr(contextPtr: Long): Long = nativeGetContextPtr(contextPtr)

/** updateBackendTexture, under the name altezo/image/ktx/Copy.kt calls. */
fun writePixels(contextPtr: Long, backendTexture: GrBackendTextureValue, pixmapPtr: PixmapValue): Boolean =
    nativeUpdateBackendTexture2(contextPtr, backendTexture, pixmapPtr)
