package com.dalnono.brushtool.touch.mapper

import androidx.annotation.Keep

import geometry.LineSegment

import natives.NativeMapper

/**
 * Maps touch events onto [line] through a native mapper.
 * */
@Keep
class LineEventMapper1(line: LineSegment) : NativeMapper {
    // Native mapper pointer
    private val nativePtr = createLineEventMapper(
        offsetX = line.offset.x,
        offsetY = line.offset.y,
        xSlope = line.slope
    )

    /**
     * The native mapper was built only from the line's offset and slope, copied when this instance
     * was created.
     */
    override fun getNativePtr(): Long = nativePtr

    override fun release() {
        return releaseLineEventMapper(getNativePtr())
    }
}
