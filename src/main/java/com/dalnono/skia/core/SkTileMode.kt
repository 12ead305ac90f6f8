package com.dalnono.skia.core

private external fun nativeGetClampTileMode(): SkTileMode

/**
 * Each access makes a native call; Clamp repeats the edge colors past the ends.
 */
val SkTileMode.Companion.Clamp get() = nativeGetClampTileMode()

// Entry point of the Java callers, under the name they call.

@JvmName("a")
fun javaTileModeA(): SkNativePtr = nativeGetClampTileMode().sk
