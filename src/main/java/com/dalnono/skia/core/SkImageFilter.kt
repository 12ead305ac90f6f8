/*
 * Binds SkImageFilter shader and release to natives, each passing sk; shader returns a raw
 * pointer.
 */
package com.dalnono.skia.core

private external fun nativeShader(shader: SkNativePtr): SkNativePtr

fun SkImageFilter.shader() = nativeShader(sk)


private external fun nativeRelease(filterPtr: SkNativePtr)

fun SkImageFilter.release() = nativeRelease(sk)
