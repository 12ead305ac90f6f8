/*
 * Exposes path operations as top-level functions that each forward their arguments unchanged to a
 * private JNI method, with every path, matrix and result passed as a Long handle rather than an
 * object. The JvmName fixes the JVM class as SkPathKt, so it sets both the class name Java callers
 * use and the prefix of the native symbols the library must export. Renaming the file or the
 * annotation therefore breaks linking. A handle comes from create or createCopy and goes back
 * through release, and the other functions take it as the path to act on.
 */
@file:JvmName("SkPathKt")

package com.dalnono.skia.core

fun create(): Long = nativeCreate()
fun createCopy(pathPtr: Long): Long = nativeCreateCopy(pathPtr)
fun release(pathPtr: Long) = nativeRelease(pathPtr)
fun moveTo(pathPtr: Long, x: Float, y: Float) = nativeMoveTo(pathPtr, x, y)
fun quadTo(pathPtr: Long, x1: Float, y1: Float, x2: Float, y2: Float) = nativeQuadTo(pathPtr, x1, y1, x2, y2)
fun addOval(pathPtr: Long, left: Float, top: Float, right: Float, bottom: Float) = nativeAddOval(pathPtr, left, top, right, bottom)
fun addPath(pathPtr: Long, srcPathPtr: Long) = nativeAddPath(pathPtr, srcPathPtr)
fun addRect(pathPtr: Long, left: Float, top: Float, right: Float, bottom: Float) = nativeAddRect(pathPtr, left, top, right, bottom)
fun rewind(pathPtr: Long) = nativeRewind(pathPtr)
fun computeTightBounds(pathPtr: Long): FloatArray = nativeComputeTightBounds(pathPtr)
fun close(pathPtr: Long) = nativeClose(pathPtr)
/**
 * Takes three handles, with the result handle supplied by the caller rather than returned, and
 * hands back the native Boolean as it is.
 */
fun union(aPtr: Long, bPtr: Long, resultPtr: Long): Boolean = nativeUnion(aPtr, bPtr, resultPtr)
fun difference(aPtr: Long, bPtr: Long, resultPtr: Long): Boolean = nativeDifference(aPtr, bPtr, resultPtr)
fun transform(pathPtr: Long, matrixPtr: Long) = nativeTransform(pathPtr, matrixPtr)

private external fun nativeCreate(): Long
private external fun nativeCreateCopy(pathPtr: Long): Long
private external fun nativeRelease(pathPtr: Long)
private external fun nativeMoveTo(pathPtr: Long, x: Float, y: Float)
private external fun nativeQuadTo(pathPtr: Long, x1: Float, y1: Float, x2: Float, y2: Float)
private external fun nativeAddOval(pathPtr: Long, left: Float, top: Float, right: Float, bottom: Float)
private external fun nativeAddPath(pathPtr: Long, srcPathPtr: Long)
private external fun nativeAddRect(pathPtr: Long, left: Float, top: Float, right: Float, bottom: Float)
private external fun nativeRewind(pathPtr: Long)
private external fun nativeComputeTightBounds(pathPtr: Long): FloatArray
private external fun nativeClose(pathPtr: Long)
private external fun nativeUnion(aPtr: Long, bPtr: Long, resultPtr: Long): Boolean
private external fun nativeDifference(aPtr: Long, bPtr: Long, resultPtr: Long): Boolean
private external fun nativeTransform(pathPtr: Long, matrixPtr: Long)
