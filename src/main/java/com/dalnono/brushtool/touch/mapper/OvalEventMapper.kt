package com.dalnono.brushtool.touch.mapper

import androidx.annotation.Keep

import natives.NativeMapper

/**
 * Maps touch events onto an oval through a native mapper.
 * */
@Keep
class OvalEventMapper(
    cx: Float,
    cy: Float,
    a: Float,
    b: Float,
    radiansRotation: Float,
    step: Float
) : NativeMapper {
    // Native mapper pointer
    private val nativePtr = createOvalEventMapper(
        cx, cy,
        a, b,
        radiansRotation,
        step
    )

    /**
     * The rotation here is in radians, while GridEventMapper takes degrees.
     */
    override fun getNativePtr(): Long = nativePtr

    override fun release() = releaseOvalEventMapper(getNativePtr())
}
