package com.dalnono.brushtool.touch.mapper

import androidx.annotation.Keep

import natives.NativeMapper

/**
 * Maps touch events through a native cubic mapper.
 * */
@Keep
class CubicTouchEventMapper(
    step: Float
) : NativeMapper {
    // Native mapper pointer
    private val nativePtr = createCubicEventMapper(step)

    override fun getNativePtr(): Long = nativePtr

    /**
     * Frees the native mapper created with this instance. nativePtr keeps its old value
     * afterwards.
     */
    override fun release() {
        return releaseCubicTouchEventMapper(getNativePtr())
    }

}
