package com.dalnono.brushtool.touch.mapper

import androidx.annotation.Keep

import natives.NativeMapper

/**
 * Maps touch events along a native curve defined by the points
 * (x0, y0), (x1, y1) and (x2, y2).
 * */
@Keep
class CurveEventMapper(
    x0: Float,
    y0: Float,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    step: Float
) : NativeMapper {
    // Native mapper pointer
    private val nativePtr = createCurveEventMapper(
        x0, y0,
        x1, y1,
        x2, y2,
        step
    )

    override fun getNativePtr(): Long = nativePtr

    /**
     * Frees the native curve mapper that was created from the constructor arguments.
     */
    override fun release() = releaseCurveEventMapper(getNativePtr())
}
