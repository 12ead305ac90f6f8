/*
 * Binds Skia surface calls to natives: making a surface over the current GL context's default
 * framebuffer or over a GlTexture, getting its canvas, drawing it onto another canvas, reading its
 * pixels into a pixmap, snapshotting it as an image, and releasing it. Kotlin code passes sk
 * through SkSurface extensions, and Java code uses raw-pointer entries that reach the same
 * natives. Drawing onto the surface goes through the canvas from getCanvas, so that call comes
 * first.
 */
package com.dalnono.skia.core

private external fun nativeMakeFromGlBackendRenderTarget(contextPtr: SkNativePtr, fFBOID: Int, fFormat: Int, width: Int, height: Int): SkNativePtr

/**
 * Wraps framebuffer 0 of the current GL context, in GL_RGBA8 format, in a Skia [SkSurface].
 *
 * @return A native pointer to Skia's surface.
 */
fun SkSurface.Companion.makeFromGlBackendRenderTarget(width: Int, height: Int, context: SkDirectContext) =
    nativeMakeFromGlBackendRenderTarget(context.sk, fFBOID = 0, fFormat = 0x8058 /*GL_RGBA8*/, width, height)

private external fun nativeDraw(
    surfacePtr: SkNativePtr,
    canvasPtr: SkNativePtr,
    x: Float,
    y: Float,
    samplingOptionsPtr: SkNativePtr,
    paintPtr: SkNativePtr
)

/**
 * Both callers fix x and y at 0, so the surface always lands at the origin; to offset it,
 * translate canvas first.
 */
fun SkSurface.draw(canvas: SkCanvas, samplingOptions: SkSamplingOptions, paint: SkPaint) =
    nativeDraw(sk, canvas.sk, 0f, 0f, samplingOptions.sk, paint.sk)


private external fun nativeGetCanvas(surfacePtr: SkNativePtr): SkNativePtr

fun SkSurface.getCanvas() = nativeGetCanvas(sk)


private external fun nativeRelease(surfacePtr: SkNativePtr)

fun SkSurface.release() = nativeRelease(sk)


private external fun nativeReadPixels(surfacePtr: SkNativePtr, pixmapPtr: SkNativePtr, srcX: Int, srcY: Int): Boolean

/**
 * No direct context is passed here, unlike SkImage.readPixels; the Boolean is native's result.
 */
fun SkSurface.readPixels(pixmap: SkPixmap, srcX: Int, srcY: Int) =
        nativeReadPixels(sk, pixmap.sk, srcX, srcY)

private external fun nativeMakeImageSnapshot(surfacePtr: SkNativePtr): SkNativePtr

fun SkSurface.makeImageSnapshot() = nativeMakeImageSnapshot(sk)

private external fun nativeMakeFromBackendTexture(contextPtr: SkNativePtr, backendTexturePtr: SkNativePtr): SkNativePtr

/**
 * Unlike the render-target factory, this wraps the pointer in SkSurface.
 */
fun SkSurface.Companion.makeFromBackendTexture(texture: GlTexture, context: SkDirectContext): SkSurface {
    val surfacePtr = nativeMakeFromBackendTexture(context.sk, texture.sk)
    return SkSurface(surfacePtr)
}

// Entry points of the Java callers, under the names they call, on raw pointers.

/** A surface over the default framebuffer (0) of the current GL context, in GL_RGBA8. */
@JvmName("makeRenderTarget")
fun javaSurfaceMakeRenderTarget(width: Int, contextPtr: SkNativePtr, height: Int): SkNativePtr =
    nativeMakeFromGlBackendRenderTarget(contextPtr, 0, 0x8058, width, height)

@JvmName("makeFromBackendTexture")
fun javaSurfaceMakeFromBackendTexture(contextPtr: SkNativePtr, backendTexturePtr: SkNativePtr): SkNativePtr = nativeMakeFromBackendTexture(contextPtr, backendTexturePtr)

@JvmName("getCanvas")
fun javaSurfaceGetCanvas(surfacePtr: SkNativePtr): SkNativePtr = nativeGetCanvas(surfacePtr)

@JvmName("release")
fun javaSurfaceRelease(surfacePtr: SkNativePtr) = nativeRelease(surfacePtr)

@JvmName("draw")
fun javaSurfaceDraw(surfacePtr: SkNativePtr, canvasPtr: SkNativePtr, samplingOptionsPtr: SkNativePtr, paintPtr: SkNativePtr) =
    nativeDraw(surfacePtr, canvasPtr, 0f, 0f, samplingOptionsPtr, paintPtr)

fun makeImageSnapshot(surfacePtr: SkNativePtr): SkNativePtr = nativeMakeImageSnapshot(surfacePtr)

@JvmName("readPixels")
fun javaSurfaceReadPixels(surfacePtr: SkNativePtr, pixmapPtr: SkNativePtr, srcX: Int, srcY: Int): Boolean =
    nativeReadPixels(surfacePtr, pixmapPtr, srcX, srcY)
