/*
 * Makes linear or nearest-filter sampling options for image draws and shaders, returning the
 * native pointer straight from the companion extensions and from the Java entries linear and
 * nearest alike.
 */
package com.dalnono.skia.core

private external fun nativeCreateLinearFilterSamplingOptions(): SkNativePtr

fun SkSamplingOptions.Companion.linear() = nativeCreateLinearFilterSamplingOptions()


private external fun nativeCreateNearestFilterSamplingOptions(): SkNativePtr

fun SkSamplingOptions.Companion.nearest() = nativeCreateNearestFilterSamplingOptions()

// Entry points of the Java callers, under the names they call.

@JvmName("linear")
fun javaSamplingOptionsLinear(): SkNativePtr = nativeCreateLinearFilterSamplingOptions()

@JvmName("nearest")
fun javaSamplingOptionsNearest(): SkNativePtr = nativeCreateNearestFilterSamplingOptions()
