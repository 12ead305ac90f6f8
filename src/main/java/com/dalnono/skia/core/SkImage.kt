/*
 * Binds Skia image calls to natives: making an image over a GlTexture through a direct context,
 * making a shader with given sampling, copying pixels into a pixmap, and releasing. Kotlin code
 * uses SkImage extensions that pass sk, and Java code uses JVM-named raw-pointer functions
 * reaching the same natives. Only BorrowTextureFrom wraps its result in SkImage.
 */
package com.dalnono.skia.core

private external fun nativeMakeShader(imagePtr: SkNativePtr, samplingOptionsPtr: SkNativePtr): SkNativePtr

fun SkImage.makeShader(samplingOptions: SkSamplingOptions) = nativeMakeShader(sk, samplingOptions.sk)

/**
 * The Boolean is native's result unchanged; a context is needed here, unlike SkSurface.readPixels.
 */
private external fun nativeReadPixels(imagePtr: SkNativePtr, contextPtr: SkNativePtr, pixmapPtr: SkNativePtr, srcX: Int, srcY: Int): Boolean

fun SkImage.readPixels(context: SkDirectContext, pixmap: SkPixmap, srcX: Int, srcY: Int) =
    nativeReadPixels(sk, context.sk, pixmap.sk, srcX, srcY)


private external fun nativeRelease(imagePtr: SkNativePtr)

fun SkImage.release() = nativeRelease(sk)

private external fun nativeMakeFromTexture(contextPtr: SkNativePtr, texturePtr: SkNativePtr): SkNativePtr

fun SkImage.Companion.BorrowTextureFrom(context: SkDirectContext, texture: GlTexture): SkImage {
    return SkImage(nativeMakeFromTexture(context.sk, texture.sk))
}

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("makeFromTexture")
fun javaImageMakeFromTexture(contextPtr: SkNativePtr, backendTexturePtr: SkNativePtr): SkNativePtr = nativeMakeFromTexture(contextPtr, backendTexturePtr)

@JvmName("release")
fun javaImageRelease(imagePtr: SkNativePtr) = nativeRelease(imagePtr)

@JvmName("makeShader")
fun javaImageMakeShader(imagePtr: SkNativePtr, samplingOptionsPtr: SkNativePtr): SkNativePtr = nativeMakeShader(imagePtr, samplingOptionsPtr)

@JvmName("readPixels")
fun readPixels(imagePtr: SkNativePtr, contextPtr: SkNativePtr, pixmapPtr: SkNativePtr, srcX: Int, srcY: Int): Boolean =
    nativeReadPixels(imagePtr, contextPtr, pixmapPtr, srcX, srcY)
