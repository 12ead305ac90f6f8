package com.dalnono.brushtool.model

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** What the guides' mappers take from the brush (ActionLambda kinds 14 and 30; found nowhere else). */
object BrushMetrics {
    /** The step between two points the oval and curve mappers put on the guide: the brush's dab spacing, in pixels. */
    @JvmStatic
    fun sizeOf(brush: Brush): Float {
        val size = brush.stamp.size.toFloat()
        return max((size * brush.stroke.spacing).roundToInt().toFloat(), min(1f, size))
    }
}
