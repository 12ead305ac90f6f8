/*
 * Forwards its arguments unchanged to a JNI method whose native symbol name depends on this
 * JvmName.
 */
@file:JvmName("SkTextUtilsKt")

package com.dalnono.skia.utils

fun getTextPath(text: String, typefacePtr: Long, fontSize: Float, pathPtr: Long) = nativeGetPath(text, typefacePtr, fontSize, pathPtr)

private external fun nativeGetPath(text: String, typefacePtr: Long, fontSize: Float, pathPtr: Long)
