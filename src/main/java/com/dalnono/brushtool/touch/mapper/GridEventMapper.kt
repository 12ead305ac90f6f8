/*
 * Holds a native grid mapper created once, at construction; callers read its handle through
 * getNativePtr and pass the same handle back through release to free it.
 */
package com.dalnono.brushtool.touch.mapper

import androidx.annotation.Keep

import brushtool.Scopus

import natives.NativeMapper

import transform.Transformation as ScreenTransformation

/**
 * Maps touch events onto a grid given by four angles and a rotation, in degrees.
 * */
@Keep
class GridEventMapper(
    degreesAngle0: Float,
    degreesAngle1: Float,
    degreesAngle2: Float,
    degreesAngle3: Float,
    degreesRotation: Float,
    screenTransformation: ScreenTransformation,
) : NativeMapper {
    /**
     * Only the matrix id crosses to native code; Scopus.androidAppContext must already be set to
     * read the density.
     */
    private val nativePtr = createGridEventMapper(
        degreesAngle0, degreesAngle1,
        degreesAngle2, degreesAngle3,
        degreesRotation,
        screenTransformation.matrix.id,
        Scopus.androidAppContext.resources.displayMetrics.density
    )

    override fun getNativePtr(): Long = nativePtr

    override fun release() = releaseGridEventMapper(getNativePtr())
}
