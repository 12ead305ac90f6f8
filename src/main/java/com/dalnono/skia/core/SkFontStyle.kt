package com.dalnono.skia.core

private external fun nativeCreateFontStyle(id: Int): SkNativePtr

/**
 * Returns the raw native pointer; id is passed through unchanged.
 */
fun SkFontStyle.Companion.from(id: Int) = nativeCreateFontStyle(id)

// Entry point of the Java callers, under the name they call.

@JvmName("a")
fun javaFontStyleA(id: Int): SkNativePtr = nativeCreateFontStyle(id)
