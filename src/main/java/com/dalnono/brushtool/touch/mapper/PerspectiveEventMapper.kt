/*
 * Holds a native perspective mapper built once in the constructor from up to three perspective
 * points, their count, a rotation, the screen transformation and the display density; the handle
 * is read through getNativePtr and freed through release.
 */
package com.dalnono.brushtool.touch.mapper

import androidx.annotation.Keep

import brushtool.Scopus

import geometry.Location as Point

import natives.NativeMapper

import transform.Transformation as ScreenTransformation

/**
 * Maps touch events towards up to three perspective points.
 * Missing points are passed as (0, 0).
 * */
@Keep
class PerspectiveEventMapper(
    a: Point?,
    b: Point?,
    c: Point?,
    pointsCount: Int,
    onePointRotation: Float,
    screenTransformation: ScreenTransformation,
) : NativeMapper {
    /**
     * Arguments are named so each coordinate lands in its own slot; density comes from
     * Scopus.androidAppContext, which must be set before any mapper is built.
     */
    private val nativePtr = createPerspectiveEventMapper(
        point1x = if (a != null) a.x else 0f,
        point1y = if (a != null) a.y else 0f,
        point2x = if (b != null) b.x else 0f,
        point2y = if (b != null) b.y else 0f,
        point3x = if (c != null) c.x else 0f,
        point3y = if (c != null) c.y else 0f,
        pointsCount = pointsCount,
        rotation = onePointRotation,
        screenTransformation = screenTransformation.matrix.id,
        androidDensity = Scopus.androidAppContext.resources.displayMetrics.density
    )

    override fun getNativePtr(): Long = nativePtr

    override fun release() = releasePerspectiveEventMapper(getNativePtr())
}
