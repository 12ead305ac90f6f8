/*
 * Kotlin wrappers pass each guide shape's parameters straight to a private external function and
 * return the handle it gives, and each release wrapper hands a handle back to its own native.
 * There is one create and release pair for each of the curve, oval, grid and perspective guides,
 * and the cubic mapper has only a release here. The handle carries no shape of its own, so a
 * caller must pass it to the release of the same shape that created it.
 */
package com.dalnono.brushtool.touch.mapper

// The natives of the guide mappers (libbrushtool), created and released in pairs like the line
// mapper's in LineEventMapper.kt. Each create returns an opaque native handle.

fun createCurveEventMapper(
    x0: Float, y0: Float,
    x1: Float, y1: Float,
    x2: Float, y2: Float,
    step: Float,
): Long = nativeCreateCurveEventMapper(x0, y0, x1, y1, x2, y2, step)

/**
 * The step is the spacing between the points put on the curve. BrushMetrics.sizeOf gives it: a
 * stamp size of 20 with spacing 0.25 gives 5, and spacing 0 falls back to min(1, 20) = 1.
 */
private external fun nativeCreateCurveEventMapper(
    x0: Float, y0: Float,
    x1: Float, y1: Float,
    x2: Float, y2: Float,
    step: Float,
): Long

fun releaseCurveEventMapper(mapperPtr: Long) = nativeReleaseCurveEventMapper(mapperPtr)

private external fun nativeReleaseCurveEventMapper(mapperPtr: Long)

fun createOvalEventMapper(
    cx: Float, cy: Float,
    a: Float, b: Float,
    radiansRotation: Float,
    step: Float,
): Long = nativeCreateOvalEventMapper(cx, cy, a, b, radiansRotation, step)

/**
 * The oval's rotation is in radians, while the grid takes degrees, and its step comes from
 * BrushMetrics.sizeOf as the curve's does.
 */
private external fun nativeCreateOvalEventMapper(
    cx: Float, cy: Float,
    a: Float, b: Float,
    radiansRotation: Float,
    step: Float,
): Long

fun releaseOvalEventMapper(mapperPtr: Long) = nativeReleaseOvalEventMapper(mapperPtr)

private external fun nativeReleaseOvalEventMapper(mapperPtr: Long)

fun createGridEventMapper(
    degreesAngle0: Float, degreesAngle1: Float,
    degreesAngle2: Float, degreesAngle3: Float,
    degreesRotation: Float,
    screenTransformation: Long,
    density: Float,
): Long = nativeCreateGridEventMapper(
    degreesAngle0, degreesAngle1, degreesAngle2, degreesAngle3, degreesRotation, screenTransformation, density
)

/**
 * screenTransformation is itself a native handle that is passed through unchanged; nothing in this
 * file creates or releases it.
 */
private external fun nativeCreateGridEventMapper(
    degreesAngle0: Float, degreesAngle1: Float,
    degreesAngle2: Float, degreesAngle3: Float,
    degreesRotation: Float,
    screenTransformation: Long,
    density: Float,
): Long

fun releaseGridEventMapper(mapperPtr: Long) = nativeReleaseGridEventMapper(mapperPtr)

private external fun nativeReleaseGridEventMapper(mapperPtr: Long)

fun createPerspectiveEventMapper(
    point1x: Float, point1y: Float,
    point2x: Float, point2y: Float,
    point3x: Float, point3y: Float,
    pointsCount: Int,
    rotation: Float,
    screenTransformation: Long,
    androidDensity: Float,
): Long = nativeCreatePerspectiveEventMapper(
    point1x, point1y, point2x, point2y, point3x, point3y, pointsCount, rotation, screenTransformation, androidDensity
)

/**
 * All three points are always passed, whatever pointsCount holds.
 */
private external fun nativeCreatePerspectiveEventMapper(
    point1x: Float, point1y: Float,
    point2x: Float, point2y: Float,
    point3x: Float, point3y: Float,
    pointsCount: Int,
    rotation: Float,
    screenTransformation: Long,
    androidDensity: Float,
): Long

fun releasePerspectiveEventMapper(mapperPtr: Long) = nativeReleasePerspectiveEventMapper(mapperPtr)

private external fun nativeReleasePerspectiveEventMapper(mapperPtr: Long)

// The release of the cubic mapper (CubicTouchEventMapper.release; its create is CubicTouchEventsMapper.kt's).
fun releaseCubicTouchEventMapper(mapperPtr: Long) = nativeReleaseCubicEventMapper(mapperPtr)

private external fun nativeReleaseCubicEventMapper(mapperPtr: Long)
