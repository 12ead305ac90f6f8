/*
 * Creates native image info from width, height, colour type and alpha type, returning a raw
 * pointer to Kotlin and Java callers alike, and releases it.
 */
package com.dalnono.skia.core

private external fun nativeRelease(imageInfoPtr: SkNativePtr)

fun SkImageInfo.release() = nativeRelease(sk)


private external fun nativeCreate(
    width: Int,
    height: Int,
    colorTypePtr: SkNativePtr,
    alphaTypePtr: SkNativePtr
): SkNativePtr

fun SkImageInfo.Companion.create(width: Int, height: Int, colorType: SkColorType, alphaType: SkAlphaType) =
    nativeCreate(width, height, colorType.sk, alphaType.sk)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("create")
fun javaImageInfoCreate(width: Int, height: Int, colorTypePtr: SkNativePtr, alphaTypePtr: SkNativePtr): SkNativePtr =
    nativeCreate(width, height, colorTypePtr, alphaTypePtr)

/**
 * Same release as SkImageInfo.release, under the JVM name b.
 */
@JvmName("b")
fun javaImageInfoB(imageInfoPtr: SkNativePtr) = nativeRelease(imageInfoPtr)
