/*
 * Describes what a fill paints: a solid color, or a linear or radial gradient between two points
 * with paired lists of colors and stop positions.
 */
package com.dalnono.fill

import androidx.annotation.Keep
import geometry.FloatPoint
import geometry.PixelMap

@Keep
data class FillContent(
    val type: FillType,
    val color: Int,
    val startPoint: FloatPoint,
    val endPoint: FloatPoint,
    val colors: List<Int>,
    val positions: List<Float>
) {
    init {
        // Each gradient color pairs with one position, so mismatched list sizes throw
        // IllegalArgumentException at construction, even for solid color content.
        require(colors.size == positions.size)
    }

    enum class FillType {
        Color,
        LinearGradient,
        RadialGradient,
    }

    /**
     * Solid color content with a default gradient spanning the middle of the container.
     */
    internal constructor(containerSize: PixelMap, color: Int) : this(
        type = FillType.Color,
        color = color,
        startPoint = FloatPoint(x = containerSize.width * 0.25f, y = containerSize.height * 0.25f),
        endPoint = FloatPoint(x = containerSize.width * 0.75f, y = containerSize.height * 0.75f),
        colors = listOf(0xFFF44336.toInt(), 0xFF2196F3.toInt()),
        positions = listOf(0f, 1f)
    )
}
