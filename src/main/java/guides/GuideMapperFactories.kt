package guides

import app.curve2.CubicBezier
import app.geometry.PointConstants
import app.geometry.lines.LineMath
import app.geometry.ops.addPoints
import app.geometry.ops.angleInDegrees
import app.geometry.ops.distanceBetween
import app.geometry.ops.rotatePointAround
import app.geometry.ops.subtractPoints
import app.line.LineModel
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.touch.mapper.CurveEventMapper
import com.dalnono.brushtool.touch.mapper.GridEventMapper
import com.dalnono.brushtool.touch.mapper.LineEventMapper1
import com.dalnono.brushtool.touch.mapper.OvalEventMapper
import com.dalnono.brushtool.touch.mapper.PerspectiveEventMapper
import dial.DialModel
import drawing.environment.BaseEnvironment
import geometry.ImageTarget
import geometry.LineSegment
import gridmodel.GridModel
import perspective.PerspectiveSettings
import perspectivemodel.PerspectiveStage
import points.PerspectiveHolder
import transform.TouchTransform
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/*
 * The brush's events-mapper factories of the guides ("brush/eventsMapperFactory"): for each stroke,
 * the brush asks the factory of the open guide for a mapper (Brush -> NativeMapper?) built from the
 * guide as it is now. The brush maps a stroke's touches from the view into the drawing's pixels and
 * then through the mapper, so the mappers work in drawing pixels: the line, oval and curve guides
 * (view coordinates, as they are drawn and touched) are mapped into the drawing first; the grid and
 * perspective are drawing geometry already (the matrix only sizes the mappers' on-screen distances).
 * The bodies are the guide kinds of the program's
 * merged lambda class (app/drawing/actions/ActionLambda.kt keeps the other build's copy: line 10,
 * oval 14, curve, grid 5, perspective 18).
 */

/** The distance between two points the oval and curve mappers put on the guide: the brush's dab spacing. */
fun mapperStep(brush: Brush): Float {
    val size = brush.stamp.size.toFloat()
    return max((size * brush.stroke.spacing).roundToInt().toFloat(), min(1f, size))
}

/** View points into the drawing's pixels (the inverse of the drawing's transformation). */
private class DrawingPoints(environment: BaseEnvironment) {
    private val transform = TouchTransform(environment.transformation)

    fun map(point: geometry.Location): geometry.Location = transform.mapToDrawing(point)
}

/** Line guide: strokes run along the line through the guide's two ends. */
class LineMapperFactory(private val line: LineModel, private val environment: BaseEnvironment) : (Any?) -> Any? {
    override fun invoke(brush: Any?): Any? {
        val mapper = DrawingPoints(environment)
        // The line runs through the ends after mapping, so its slope is measured in the drawing.
        val start = mapper.map(line.start)
        val end = mapper.map(line.end)
        val through = LineMath.lineThrough(start, end)
        return LineEventMapper1(LineSegment(LineMath.angleOf(through), through.origin))
    }
}

/** Oval guide: strokes follow the dial's ellipse (semi-axes from its handle length and scale). */
class OvalMapperFactory(private val dial: DialModel, private val environment: BaseEnvironment) : (Any?) -> Any? {
    override fun invoke(brush: Any?): Any? {
        val step = mapperStep(brush as Brush)
        val mapper = DrawingPoints(environment)
        val center = mapper.map(dial.center)
        // How long the dial's height is in the drawing.
        val height = distanceBetween(mapper.map(addPoints(dial.center, ImageTarget(0f, dial.handleLength))), center)
        val width = dial.scale * dial.handleLength
        val axis = ImageTarget(width / 2f * cos(0.0).toFloat(), dial.handleLength / 2f * sin(0.0).toFloat())
        val turned = rotatePointAround(axis, dial.rotation, PointConstants.ORIGIN)
        val onSurface = mapper.map(addPoints(dial.center, turned))
        val angle = angleInDegrees(subtractPoints(onSurface, center)) * 3.1415927f / 180
        return OvalEventMapper(center.x, center.y, dial.scale * height / 2f, height / 2f, angle, step)
    }
}

/**
 * Curve guide: strokes follow the curve through its three points; when the points lie (nearly) on
 * one line, a line mapper is used instead.
 */
class CurveMapperFactory(private val environment: BaseEnvironment, private val curve: CubicBezier) : (Any?) -> Any? {
    override fun invoke(brush: Any?): Any? {
        val mapper = DrawingPoints(environment)
        val a = mapper.map(ImageTarget(curve.startX, curve.startY))
        val b = mapper.map(ImageTarget(curve.controlX, curve.controlY))
        val c = mapper.map(ImageTarget(curve.endX, curve.endY))
        val slope = (c.y - a.y) / (c.x - a.x)
        if (slope.isInfinite() || slope.isNaN() || abs((b.x - a.x) * slope + a.y - b.y) < 1f) {
            val firstSlope = (b.y - a.y) / (b.x - a.x)
            return LineEventMapper1(if (firstSlope.isNaN()) LineSegment(0f, a) else LineMath.lineThrough(a, b))
        }
        return CurveEventMapper(a.x, a.y, b.x, b.y, c.x, c.y, mapperStep(brush as Brush))
    }
}

/** Grid guide: while snap is on, strokes run along one of the grid's directions (turned with it). */
class GridMapperFactory(private val grid: GridModel, private val environment: BaseEnvironment) : (Any?) -> Any? {
    override fun invoke(brush: Any?): Any? {
        if (!grid.isEnabled) return null
        val values = grid.values
        // With only three directions (isometric), the fourth repeats the third.
        val fourth = values.getOrNull(3) ?: values[2]
        return GridEventMapper(values[0], values[1], values[2], fourth, grid.rotation, environment.transformation)
    }
}

/** Perspective guide: while snap is on, strokes run towards the vanishing points of the kind in use. */
class PerspectiveMapperFactory(private val environment: BaseEnvironment, private val points: PerspectiveHolder) : (Any?) -> Any? {
    override fun invoke(brush: Any?): Any? {
        val snap = PerspectiveSettings.snapKey.j(environment.values, PerspectiveSettings.properties[5]) as Boolean
        if (!snap) return null
        val count = when (points.mode) {
            PerspectiveStage.One -> 1
            PerspectiveStage.Two -> 2
            PerspectiveStage.Three -> 3
        }
        return PerspectiveEventMapper(
            points.firstPoints[points.mode],
            points.secondPoints[points.mode],
            points.thirdPoints[points.mode],
            count,
            points.spacing,
            environment.transformation,
        )
    }
}
