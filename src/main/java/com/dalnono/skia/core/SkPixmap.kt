package com.dalnono.skia.core

private external fun nativeCreate(imageInfoPtr: SkNativePtr, addrPtr: SkNativePtr, rowBytes: Int): SkNativePtr

/**
 * addrPtr memory must stay valid while the pixmap is used. Example: rowBytes for 100 Rgba8888
 * pixels is 400.
 */
fun SkPixmap.Companion.create(imageInfoPtr: SkNativePtr, addrPtr: SkNativePtr, rowBytes: Int) = nativeCreate(imageInfoPtr, addrPtr, rowBytes)


private external fun nativeRelease(nativePtr: SkNativePtr)

fun SkPixmap.release() = nativeRelease(sk)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("create")
fun javaPixmapCreate(imageInfoPtr: SkNativePtr, addrPtr: SkNativePtr, rowBytes: Int): SkNativePtr = nativeCreate(imageInfoPtr, addrPtr, rowBytes)

@JvmName("b")
fun javaPixmapB(pixmapPtr: SkNativePtr) = nativeRelease(pixmapPtr)
