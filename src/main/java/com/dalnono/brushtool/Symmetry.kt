/*
 * Public wrappers pass symmetry settings to native code, which returns a Long pointer;
 * releaseSymmetry hands that pointer back to native code.
 */
package com.dalnono.brushtool

private external fun nativeCreateSymmetry(
    centerX: Float,
    centerY: Float,
    segmentsCount: Int,
    offsetDegrees: Float,
    rotational: Boolean,
): Long

private external fun nativeReleaseSymmetry(symmetryPtr: Long): Unit

/**
 * The origin coordinates become the native centerX and centerY arguments.
 */
fun createSymmetry(
    originX: Float,
    originY: Float,
    segmentsCount: Int,
    offsetDegrees: Float,
    rotational: Boolean,
) = nativeCreateSymmetry(originX, originY, segmentsCount, offsetDegrees, rotational)

fun releaseSymmetry(symmetryPtr: Long) {
    nativeReleaseSymmetry(symmetryPtr)
}
