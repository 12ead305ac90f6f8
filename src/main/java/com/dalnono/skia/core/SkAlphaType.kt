package com.dalnono.skia.core

private external fun nativeGetPremul(): SkAlphaType

/**
 * Each read of Premul makes a native call; nothing is cached here.
 */
val SkAlphaType.Companion.Premul get() = nativeGetPremul()

// Entry point of the Java callers, under the name they call.

@JvmName("a")
fun javaAlphaTypeA(): SkNativePtr = nativeGetPremul().sk
