/*
 * Builds and combines native Skia paths: contours from moveTo, quadTo and close, appended
 * rectangles, ovals and other paths, matrix transforms, copies, tight bounds, and the union or
 * difference of two paths written into a builder. Kotlin callers use SkPathBuilder extensions, and
 * Java callers use JVM-named functions on raw pointers. For the boolean ops, the builder receiving
 * the result is the extension's receiver but the first argument of the Java entry, while the
 * native takes it last. Every entry passes a and b in the same order.
 */
package com.dalnono.skia.core

private external fun nativeDifference(aPtr: SkNativePtr, bPtr: SkNativePtr, resultPtr: SkNativePtr): Boolean

/**
 * Writes a minus b into this builder and returns native's Boolean; e.g. square (0, 0, 10, 10)
 * minus square (5, 0, 15, 10) leaves (0, 0, 5, 10).
 */
fun SkPathBuilder.difference(a: SkPath, b: SkPath): Boolean {
    return nativeDifference(a.sk, b.sk, sk)
}

private external fun nativeCreate(): SkNativePtr

fun SkPathBuilder.Companion.create() = nativeCreate()


private external fun nativeMoveTo(pathPtr: SkNativePtr, x: Float, y: Float)

/**
 * Starts a new contour at (x, y) that quadTo extends and close ends.
 */
fun SkPathBuilder.moveTo(x: Float, y: Float) = nativeMoveTo(sk, x, y)


private external fun nativeClose(pathPtr: SkNativePtr)

/**
 * Joins the contour's last point back to its moveTo point.
 */
fun SkPathBuilder.close() = nativeClose(sk)


private external fun nativeQuadTo(
    pathPtr: SkNativePtr,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
)

/**
 * Curves from the current point toward the control point (x1, y1) and ends at (x2, y2).
 */
fun SkPathBuilder.quadTo(x1: Float, y1: Float, x2: Float, y2: Float) =
    nativeQuadTo(sk, x1, y1, x2, y2)

private external fun nativeCreateCopy(pathPtr: SkNativePtr): SkNativePtr

/**
 * Returns a raw pointer separate from this builder's, not an SkPathBuilder.
 */
fun SkPathBuilder.createCopy() = nativeCreateCopy(sk)

private external fun nativeUnion(aPtr: SkNativePtr, bPtr: SkNativePtr, resultPtr: SkNativePtr): Boolean

/**
 * Writes a and b merged into this builder; e.g. squares (0, 0, 10, 10) and (5, 0, 15, 10) give (0,
 * 0, 15, 10).
 */
fun SkPathBuilder.union(a: SkPath, b: SkPath): Boolean {
    return nativeUnion(a.sk, b.sk, sk)
}

private external fun nativeAddOval(
    pathPtr: SkNativePtr,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float
)

fun SkPathBuilder.addOval(left: Float, top: Float, right: Float, bottom: Float) =
    nativeAddOval(sk, left, top, right, bottom)

private external fun nativeTransform(pathPtr: SkNativePtr, matrixPtr: SkNativePtr)

/**
 * Maps every point by matrix; e.g. after postTranslate(5f, 0f), an oval over (0, 0, 10, 10) moves
 * to (5, 0, 15, 10).
 */
fun SkPathBuilder.transform(matrix: SkMatrix) = nativeTransform(sk, matrix.sk)

private external fun nativeAddRect(
    pathPtr: SkNativePtr,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float
)

/**
 * Adds a closed contour of its own, independent of any open moveTo contour.
 */
fun SkPathBuilder.addRect(left: Float, top: Float, right: Float, bottom: Float) =
    nativeAddRect(sk, left, top, right, bottom)

private external fun nativeAddPath(pathPtr: SkNativePtr, srcPathPtr: SkNativePtr)

fun SkPathBuilder.addPath(src: SkPath) =
    nativeAddPath(sk, src.sk)

private external fun nativeRelease(pathPtr: SkNativePtr)

fun SkPathBuilder.release() = nativeRelease(sk)

private external fun nativeReset(pathPtr: SkNativePtr)

/**
 * Empties the path so the builder can be refilled without a new native object.
 */
fun SkPathBuilder.reset() = nativeReset(sk)


private external fun nativeComputeTightBounds(pathPtr: SkNativePtr): FloatArray

/**
 * Tight bounds follow the curve, not its control points; e.g. a quad from (0, 0) via (5, 10) to
 * (10, 0) gives bottom 5, not 10.
 */
fun SkPathBuilder.computeTightBounds(): FloatArray = nativeComputeTightBounds(sk)

// Entry points of the Java callers, under the names they call, on raw pointers.

@JvmName("create")
fun javaPathBuilderCreate(): SkNativePtr = nativeCreate()

@JvmName("createCopy")
fun javaPathBuilderCreateCopy(pathPtr: SkNativePtr): SkNativePtr = nativeCreateCopy(pathPtr)

@JvmName("release")
fun javaPathBuilderRelease(pathPtr: SkNativePtr) = nativeRelease(pathPtr)

@JvmName("reset")
fun javaPathBuilderReset(pathPtr: SkNativePtr) = nativeReset(pathPtr)

@JvmName("moveTo")
fun javaPathBuilderMoveTo(pathPtr: SkNativePtr, x: Float, y: Float) = nativeMoveTo(pathPtr, x, y)

@JvmName("quadTo")
fun javaPathBuilderQuadTo(pathPtr: SkNativePtr, x1: Float, y1: Float, x2: Float, y2: Float) = nativeQuadTo(pathPtr, x1, y1, x2, y2)

@JvmName("close")
fun javaPathBuilderClose(pathPtr: SkNativePtr) = nativeClose(pathPtr)

@JvmName("addRect")
fun javaPathBuilderAddRect(pathPtr: SkNativePtr, left: Float, top: Float, right: Float, bottom: Float) =
    nativeAddRect(pathPtr, left, top, right, bottom)

@JvmName("addOval")
fun javaPathBuilderAddOval(pathPtr: SkNativePtr, left: Float, top: Float, right: Float, bottom: Float) =
    nativeAddOval(pathPtr, left, top, right, bottom)

@JvmName("addPath")
fun javaPathBuilderAddPath(pathPtr: SkNativePtr, srcPathPtr: SkNativePtr) = nativeAddPath(pathPtr, srcPathPtr)

@JvmName("transform")
fun javaPathBuilderTransform(pathPtr: SkNativePtr, matrixPtr: SkNativePtr) = nativeTransform(pathPtr, matrixPtr)

@JvmName("union")
fun javaPathBuilderUnion(resultPtr: SkNativePtr, aPtr: SkNativePtr, bPtr: SkNativePtr): Boolean = nativeUnion(aPtr, bPtr, resultPtr)

/**
 * Java callers pass the result first; the native takes it last, after a and b.
 */
@JvmName("difference")
fun javaPathBuilderDifference(resultPtr: SkNativePtr, aPtr: SkNativePtr, bPtr: SkNativePtr): Boolean = nativeDifference(aPtr, bPtr, resultPtr)

/** left, top, right, bottom of the path's points, or all zero for an empty path. */
@JvmName("computeTightBounds")
fun javaPathBuilderComputeTightBounds(pathPtr: SkNativePtr): FloatArray = nativeComputeTightBounds(pathPtr)
