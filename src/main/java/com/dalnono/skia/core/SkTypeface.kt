package com.dalnono.skia.core

private external fun nativeMakeFromName(familyName: String, stylePtr: SkNativePtr): SkNativePtr

/**
 * Returns a raw native pointer; free it through release() when done.
 */
fun SkTypeface.Companion.makeFromName(familyName: String, fontStyle: SkFontStyle) =
    nativeMakeFromName(familyName, fontStyle.sk)

private external fun nativeRelease(typefacePtr: SkNativePtr)

fun SkTypeface.release() = nativeRelease(sk)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("makeFromName")
fun javaTypefaceMakeFromName(familyName: String, fontStylePtr: SkNativePtr): SkNativePtr = nativeMakeFromName(familyName, fontStylePtr)

@JvmName("b")
fun javaTypefaceB(typefacePtr: SkNativePtr) = nativeRelease(typefacePtr)
