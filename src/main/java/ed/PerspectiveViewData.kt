package ed

import app.geometry.Segment
import com.google.android.gms.internal.measurement.B1_2
import drawing.environment.ConfigStore
import geometry.ContainerSize
import geometry.ImageTarget
import geometry.Location
import gd.PointKind
import perspective.PerspectiveSettings
import perspectivemodel.PerspectiveStage
import transform.TouchTransform
import transform.Transformation
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The perspective guide as it is drawn and touched: its points (drawing coordinates, kept in the
 * drawing's settings) mapped to the view. Lines of the guide run through a vanishing point at an
 * angle (degrees, on screen); the renderer asks for each line's piece (intersects) and draws it.
 */
class PerspectiveViewData(
    @JvmField val configuration: ConfigStore,
    @JvmField val drawingSize: ContainerSize,
    @JvmField val drawingTransformation: Transformation,
) {
    /** The settings, under the renderer's name. */
    @JvmField
    val environment: ConfigStore = configuration

    /** Drawing to view. */
    @JvmField
    val transform = TouchTransform(drawingTransformation)

    val transformer: TouchTransform get() = transform

    /** Scratch piece the renderer's lines are written into. */
    @JvmField
    val segment = Segment()

    /** The kind of perspective in use (one, two or three points). */
    val mode: PerspectiveStage get() = PerspectiveSettings.getPoints(configuration).stage

    /** A point of the kind in use, in view coordinates; null when that kind has no such point. */
    fun screenPoint(kind: PointKind): ImageTarget? {
        val points = PerspectiveSettings.getPoints(configuration)
        return points.point(points.stage, kind)?.let { transform.mapToScreen(it) }
    }

    /**
     * The angle (degrees, on screen) the lines of a point are counted from: in one-point
     * perspective the horizon's angle; B and C: towards each other (along the horizon); A in
     * three-point perspective: towards the middle of B and C.
     */
    fun getStart(kind: PointKind): Float {
        val points = PerspectiveSettings.getPoints(configuration)
        if (points.stage == PerspectiveStage.One) return points.angle
        val a = screenPoint(PointKind.A)
        val b = screenPoint(PointKind.B) ?: return 0f
        val c = screenPoint(PointKind.C) ?: return 0f
        val (from, to) = when (kind) {
            PointKind.A -> (a ?: return 90f) to ImageTarget((b.x + c.x) / 2f, (b.y + c.y) / 2f)
            PointKind.B -> b to c
            PointKind.C -> c to b
        }
        return Math.toDegrees(atan2((to.y - from.y).toDouble(), (to.x - from.x).toDouble())).toFloat()
    }

    /**
     * Writes into out the line through the point of kind at angle degrees (on screen), long enough to
     * cross the whole view; false when the kind in use has no such point.
     */
    fun intersects(kind: PointKind, degrees: Float, out: Segment): Boolean {
        val point = screenPoint(kind) ?: return false
        val radians = Math.toRadians(degrees.toDouble())
        val dx = (cos(radians) * FAR).toFloat()
        val dy = (sin(radians) * FAR).toFloat()
        out.start = ImageTarget(point.x - dx, point.y - dy)
        out.end = ImageTarget(point.x + dx, point.y + dy)
        return true
    }

    /**
     * The rotation handle of one-point perspective (view coordinates): 96 dp from the point along
     * the horizon; null in the other kinds or without a point.
     */
    fun getTarget(): ImageTarget? {
        val points = PerspectiveSettings.getPoints(configuration)
        if (points.stage != PerspectiveStage.One) return null
        val a = screenPoint(PointKind.A) ?: return null
        val radians = Math.toRadians(points.angle.toDouble())
        val distance = B1_2.t(96f)
        return ImageTarget(a.x + (cos(radians) * distance).toFloat(), a.y + (sin(radians) * distance).toFloat())
    }

    /** The rotation handle's position (the extension's name). */
    val handlePosition: Location? get() = getTarget()

    /** configuration and transformer, under the names ActionLambda 15/16 read. */
    val settings: ConfigStore get() = configuration
    val viewMapper: TouchTransform get() = transform

    private companion object {
        /** Half the length of a drawn line, in view pixels: more than any screen. */
        const val FAR = 20000f
    }
}
