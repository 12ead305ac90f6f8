package com.dalnono.skia.core

private external fun nativeRelease(imageInfoPtr: SkNativePtr)

fun SkImageInfo.release() = nativeRelease(sk)


private external fun nativeCreate(
    width: Int,
    height: Int,
    colorTypePtr: SkNativePtr,
    alphaTypePtr: SkNativePtr
): SkNativePtr

/**
 * Returns a raw native pointer; the caller owns it and frees it through release().
 */
fun SkImageInfo.Companion.create(width: Int, height: Int, colorType: SkColorType, alphaType: SkAlphaType) =
    nativeCreate(width, height, colorType, alphaType)
