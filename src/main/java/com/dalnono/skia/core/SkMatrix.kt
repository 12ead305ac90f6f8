/*
 * Exposes a Skia 3×3 matrix held natively: creating and releasing it, reading and writing its
 * values, post-multiplying translate, rotate and scale about a pivot, mapping points and
 * rectangles, inverting, and fitting one rectangle or point set onto another. Kotlin code goes
 * through SkMatrix extensions that pass sk. Java code goes through JVM-named functions that take
 * the raw pointer and reach the same natives with the same fixed arguments (offset 0, "center").
 * The post calls compose in call order, so swapping two of them changes the result.
 */
package com.dalnono.skia.core

private external fun nativeCreate(): SkNativePtr

/**
 * Returns the new matrix's raw pointer, not an SkMatrix; the Java entry create reaches the same
 * native.
 */
fun SkMatrix.Companion.real() = nativeCreate()

private external fun nativeGet9(matrixPtr: SkNativePtr, array: FloatArray, offset: Int)

/**
 * The offset is fixed at 0, so the array is filled from its start; to fill a slice, read into a
 * separate array and copy.
 */
fun SkMatrix.getValues(array: FloatArray) = nativeGet9(sk, array, 0)


private external fun nativeSet9(matrixPtr: SkNativePtr, array: FloatArray, offset: Int)

/**
 * Reads from index 0, as getValues writes, so an array from getValues can be edited and written
 * back in the same layout.
 */
fun SkMatrix.setValues(array: FloatArray) = nativeSet9(sk, array, 0)


private external fun nativePostTranslate(matrixPtr: SkNativePtr, dx: Float, dy: Float)

/**
 * Applied after the existing transform; e.g. postScale(2f, 2f, 0f, 0f) then postTranslate(10f, 0f)
 * sends (1, 1) to (12, 2), while the reverse order gives (22, 2).
 */
fun SkMatrix.postTranslate(dx: Float, dy: Float) = nativePostTranslate(sk, dx, dy)


private external fun nativePostRotate(matrixPtr: SkNativePtr, degrees: Float, px: Float, py: Float)

/**
 * Rotates about (px, py); e.g. 90 degrees about (0, 0) sends (1, 0) to (0, 1).
 */
fun SkMatrix.postRotate(degrees: Float, px: Float, py: Float) =
    nativePostRotate(sk, degrees, px, py)


private external fun nativePostScale(matrixPtr: SkNativePtr, sx: Float, sy: Float, px: Float, py: Float)

/**
 * Scales about (px, py), leaving the pivot fixed; e.g. sx 2 about (10, 10) sends (20, 10) to (30,
 * 10).
 */
fun SkMatrix.postScale(sx: Float, sy: Float, px: Float, py: Float) =
    nativePostScale(sk, sx, sy, px, py)


private external fun nativeMapPoints(
    matrixPtr: SkNativePtr,
    dstPoints: FloatArray,
    dstOffset: Int,
    srcPoints: FloatArray,
    srcOffset: Int,
    pointsCount: Int
)

/**
 * Both offsets are fixed at 0, so points are read and written from the start of src and dst.
 */
fun SkMatrix.mapPoints(dst: FloatArray, src: FloatArray, pointsCount: Int) =
    nativeMapPoints(sk, dst, 0, src, 0, pointsCount)


private external fun nativeMapRect(matrixPtr: SkNativePtr, dstRect: FloatArray, srcRect: FloatArray)

/**
 * The result is the bounding box of the mapped corners; e.g. a 45 degree rotation of a 10 by 10
 * square gives about 14.1 by 14.1.
 */
fun SkMatrix.mapRect(dst: FloatArray, src: FloatArray) = nativeMapRect(sk, dst, src)

private external fun nativeSetRectToRect(
    matrixPtr: SkNativePtr,
    srcLeft: Float,
    srcTop: Float,
    srcRight: Float,
    srcBottom: Float,
    dstLeft: Float,
    dstTop: Float,
    dstRight: Float,
    dstBottom: Float,
    sft: String
): Int

/**
 * Always passes "center"; e.g. src 100 by 50 into dst 200 by 200 scales by 2, and the 200 by 100
 * result sits 50 down to centre it.
 */
fun SkMatrix.setRectToRect(
    srcLeft: Float,
    srcTop: Float,
    srcRight: Float,
    srcBottom: Float,
    dstLeft: Float,
    dstTop: Float,
    dstRight: Float,
    dstBottom: Float,
) = nativeSetRectToRect(
    sk,
    srcLeft,
    srcTop,
    srcRight,
    srcBottom,
    dstLeft,
    dstTop,
    dstRight,
    dstBottom,
    "center"
)

private external fun nativeInvert(matrixPtr: SkNativePtr,inverseMatrixPtr: SkNativePtr): Boolean

/**
 * Returns native's Boolean; a matrix with zero scale, e.g. after postScale(0f, 1f, 0f, 0f), has no
 * inverse for inverseMatrix to receive.
 */
fun SkMatrix.invert(inverseMatrix: SkMatrix) = nativeInvert(sk, inverseMatrix.sk)

private external fun nativeReset(matrixPtr: SkNativePtr)

fun SkMatrix.reset() = nativeReset(sk)

private external fun nativeSetPolyToPoly(matrixPtr: SkNativePtr, srcPoints: FloatArray, dstPoints: FloatArray, count: Int)

/**
 * The Kotlin name differs from that of the native and the Java entry (setPolyToPoly); all of them
 * reach the same native with src and dst in that order.
 */
fun SkMatrix.setPointsToPoints(src: FloatArray, dst: FloatArray, count: Int) {
    nativeSetPolyToPoly(sk, src, dst, count)
}

private external fun nativeRelease(matrixPtr: SkNativePtr)

/**
 * Calls nativeRelease on sk under the name real; the Java entry release reaches the same native.
 */
fun SkMatrix.real() = nativeRelease(sk)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("create")
fun javaMatrixCreate(): SkNativePtr = nativeCreate()

@JvmName("release")
fun javaMatrixRelease(matrixPtr: SkNativePtr) = nativeRelease(matrixPtr)

@JvmName("getValues")
fun javaMatrixGetValues(matrixPtr: SkNativePtr, array: FloatArray) = nativeGet9(matrixPtr, array, 0)

@JvmName("setValues")
fun javaMatrixSetValues(matrixPtr: SkNativePtr, array: FloatArray) = nativeSet9(matrixPtr, array, 0)

@JvmName("mapPoints")
fun javaMatrixMapPoints(matrixPtr: SkNativePtr, dst: FloatArray, src: FloatArray, pointsCount: Int) =
    nativeMapPoints(matrixPtr, dst, 0, src, 0, pointsCount)

/** Maps src (left, top, right, bottom) and writes the bounds of the result into dst. */
@JvmName("mapRect")
fun javaMatrixMapRect(matrixPtr: SkNativePtr, dst: FloatArray, src: FloatArray) = nativeMapRect(matrixPtr, dst, src)

@JvmName("reset")
fun javaMatrixReset(matrixPtr: SkNativePtr) = nativeReset(matrixPtr)

@JvmName("postTranslate")
fun javaMatrixPostTranslate(matrixPtr: SkNativePtr, dx: Float, dy: Float) = nativePostTranslate(matrixPtr, dx, dy)

@JvmName("postRotate")
fun javaMatrixPostRotate(matrixPtr: SkNativePtr, degrees: Float, px: Float, py: Float) = nativePostRotate(matrixPtr, degrees, px, py)

@JvmName("postScale")
fun javaMatrixPostScale(matrixPtr: SkNativePtr, sx: Float, sy: Float, px: Float, py: Float) = nativePostScale(matrixPtr, sx, sy, px, py)

@JvmName("invert")
fun javaMatrixInvert(matrixPtr: SkNativePtr, inverseMatrixPtr: SkNativePtr): Boolean = nativeInvert(matrixPtr, inverseMatrixPtr)

@JvmName("setPolyToPoly")
fun javaMatrixSetPolyToPoly(matrixPtr: SkNativePtr, src: FloatArray, dst: FloatArray, count: Int) = nativeSetPolyToPoly(matrixPtr, src, dst, count)

/** Maps the src rectangle onto the dst one (scaled to fit, centred); returns native's result. */
@JvmName("setRectToRect")
fun javaMatrixSetRectToRect(
    matrixPtr: SkNativePtr,
    srcLeft: Float,
    srcTop: Float,
    srcRight: Float,
    srcBottom: Float,
    dstLeft: Float,
    dstTop: Float,
    dstRight: Float,
    dstBottom: Float
): Int = nativeSetRectToRect(matrixPtr, srcLeft, srcTop, srcRight, srcBottom, dstLeft, dstTop, dstRight, dstBottom, "center")

/** The matrix set to identity, under the name com/altezo/selection/SelectionExtension.kt calls. */
fun nativeSetIdentity(matrixPtr: SkNativePtr) = nativeReset(matrixPtr)
