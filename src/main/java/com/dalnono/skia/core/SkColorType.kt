package com.dalnono.skia.core

private external fun nativeGetRGBA8888(): SkColorType

/**
 * Each access makes a native call; the value is never cached here.
 */
val SkColorType.Companion.Rgba8888 get() = nativeGetRGBA8888()

private external fun nativeGetRGBAF16(): SkColorType

val SkColorType.Companion.RgbaF16 get() = nativeGetRGBAF16()

// Entry points of the Java callers, under the names they call.

@JvmName("a")
fun javaColorTypeA(): SkNativePtr = nativeGetRGBA8888().sk

@JvmName("b")
fun javaColorTypeB(): SkNativePtr = nativeGetRGBAF16().sk
