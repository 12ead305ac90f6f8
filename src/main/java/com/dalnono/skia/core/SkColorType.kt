package com.dalnono.skia.core

private external fun nativeGetRGBA8888(): SkColorType

/**
 * Each access makes a native call; the value is never cached here.
 */
val SkColorType.Companion.Rgba8888 get() = nativeGetRGBA8888()

private external fun nativeGetRGBAF16(): SkColorType

val SkColorType.Companion.RgbaF16 get() = nativeGetRGBAF16()

// Entry points of the Java callers, under the names they call.

@JvmName("rgba8888")
fun javaColorTypeRgba8888(): SkNativePtr = nativeGetRGBA8888().sk

@JvmName("rgbaF16")
fun javaColorTypeRgbaF16(): SkNativePtr = nativeGetRGBAF16().sk
