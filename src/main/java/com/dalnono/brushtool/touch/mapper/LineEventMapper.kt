/*
 * Creates and frees a native line event mapper built from an x offset, y offset and x slope, with
 * the handle passed around as a Long.
 */
package com.dalnono.brushtool.touch.mapper

fun createLineEventMapper(
    offsetX: Float,
    offsetY: Float,
    xSlope: Float
): Long {
    return nativeCreateLineEventMapper(offsetX, offsetY, xSlope)
}

private external fun nativeCreateLineEventMapper(
    x: Float,
    y: Float,
    slope: Float
): Long

fun releaseLineEventMapper(mapperPtr: Long) = nativeReleaseLineEventMapper(mapperPtr)

private external fun nativeReleaseLineEventMapper(mapperPtr: Long)
