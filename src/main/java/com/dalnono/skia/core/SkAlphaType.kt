package com.dalnono.skia.core

private external fun nativeGetPremul(): SkAlphaType

/**
 * Each read of Premul makes a native call; nothing is cached here.
 */
val SkAlphaType.Companion.Premul get() = nativeGetPremul()
