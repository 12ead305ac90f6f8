package symmetrytool

import app.util.SymmetryTransform
import com.google.android.gms.internal.measurement.B1_2
import geometry.ContainerSize
import geometry.ImageTarget
import geometry.Location
import geometry.MutableLocation
import symmetryconfig.isSymmetryRotational
import symmetryconfig.symmetryNonRotationalSegments
import symmetryconfig.symmetryRotationalSegments
import transform.TouchTransform
import transform.Transformation
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * The symmetry guide as it is drawn and touched, in view coordinates: start is its centre, end the
 * rotation handle (128 dp from the centre along the first axis), segments the axes out to beyond
 * the drawing's corners (one per section for a rotational symmetry, a full line per mirror pair
 * otherwise). The symmetry itself (centre, angle) is kept in drawing coordinates; update()
 * recomputes the view from it, and runs whenever the view moves.
 */
class SymmetryViewData(
    @JvmField val drawingSize: ContainerSize,
    @JvmField val drawingTransformation: Transformation,
    private val symmetryTool: SymmetryTransform,
) {
    @JvmField
    val start = MutableLocation()

    @JvmField
    val end = MutableLocation()

    @JvmField
    val segments = ArrayList<SymmetryLine>()

    @JvmField
    val transform = TouchTransform(drawingTransformation)

    init {
        drawingTransformation.listeners += ::update
        update()
    }

    fun update() {
        val center = symmetryTool.center
        // Not placed yet: the drawing's centre.
        if (center.x.isNaN()) center.set(drawingSize.width / 2f, drawingSize.height / 2f)
        val angle = Math.toRadians(symmetryTool.angle.toDouble())
        val reach = hypot(drawingSize.width.toFloat(), drawingSize.height.toFloat())
        // The view turns the axes too: the handle goes along the first axis as the view shows it.
        val screenCenter = transform.mapToScreen(center)
        val axisEnd = transform.mapToScreen(ImageTarget((center.x + reach * cos(angle)).toFloat(), (center.y + reach * sin(angle)).toFloat()))
        val screenAngle = atan2(axisEnd.y - screenCenter.y, axisEnd.x - screenCenter.x)
        val handle = B1_2.t(128f)
        start.set(screenCenter)
        end.set(screenCenter.x + handle * cos(screenAngle), screenCenter.y + handle * sin(screenAngle))
        val config = symmetryTool.config
        val rotational = config.isSymmetryRotational
        val count = if (rotational) config.symmetryRotationalSegments else config.symmetryNonRotationalSegments
        segments.clear()
        fun point(a: Double, length: Float) = transform.mapToScreen(ImageTarget((center.x + length * cos(a)).toFloat(), (center.y + length * sin(a)).toFloat()))
        if (rotational) {
            for (k in 0 until count) {
                segments += SymmetryLine(screenCenter, point(angle + 2 * Math.PI * k / count, reach))
            }
        } else {
            // A mirror of n sections has n / 2 mirror lines through the centre.
            val lines = maxOf(1, count / 2)
            for (k in 0 until lines) {
                val a = angle + Math.PI * k / lines
                segments += SymmetryLine(point(a, -reach), point(a, reach))
            }
        }
    }

    fun refresh() = update()
}

/** One axis of the symmetry, as drawn. */
class SymmetryLine(private val from: Location, private val to: Location) {
    fun getStart(): Location = from
    fun getEnd(): Location = to
}
