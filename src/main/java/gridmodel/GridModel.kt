package gridmodel

import android.graphics.RectF
import com.google.android.gms.internal.measurement.B1_2
import drawing.environment.ConfigStore
import geometry.ContainerSize
import geometry.ImageTarget
import geometry.Location
import geometry.MutableLocation
import gridprefs.gridColor
import gridprefs.gridLocked
import gridprefs.gridOffset
import gridprefs.gridRotation
import gridprefs.gridSizePx
import gridprefs.gridSnap
import gridprefs.gridVisible
import gridprefs.isometricGridColor
import gridprefs.isometricGridLocked
import gridprefs.isometricGridOffset
import gridprefs.isometricGridRotation
import gridprefs.isometricGridSizePx
import gridprefs.isometricGridVisible
import transform.TouchTransform
import transform.Transformation
import kotlin.math.cos
import kotlin.math.sin

/**
 * The grid guide of an open drawing: a square or an isometric grid over its settings. values are
 * the directions a stroke snaps to (degrees), angleList those of the grid's lines; both turn with
 * the grid's rotation.
 */
class GridModel(
    @JvmField val values: List<Float>,
    @JvmField val angleList: List<Float>,
    @JvmField val isIsometric: Boolean,
    @JvmField val configuration: ConfigStore,
) {
    val rotation: Float get() = if (isIsometric) configuration.isometricGridRotation else configuration.gridRotation
    val locked: Boolean get() = if (isIsometric) configuration.isometricGridLocked else configuration.gridLocked
    val sizePx: Int get() = if (isIsometric) configuration.isometricGridSizePx else configuration.gridSizePx
    val color: Int get() = if (isIsometric) configuration.isometricGridColor else configuration.gridColor
    val visible: Boolean get() = if (isIsometric) configuration.isometricGridVisible else configuration.gridVisible
    val offset: Location get() = if (isIsometric) configuration.isometricGridOffset else configuration.gridOffset

    var snap: Boolean
        get() = configuration.gridSnap
        set(value) {
            configuration.gridSnap = value
        }

    /** Strokes snap to the grid while snap is on. */
    val isEnabled: Boolean get() = snap

    // What the grid's renderer reads (RenderOp kind 4).
    fun isVisible() = visible
    fun getCenter(): Location = offset
    fun getBaseAngle() = rotation
    fun getSpacing() = sizePx.toFloat()

    /** A locked grid shows no handles. */
    fun isFilled() = locked
}

/** A straight line through point with the given slope (dy/dx), moved in place by the renderer. */
class GridLine(@JvmField var point: Location, @JvmField var slope: Float) {
    /** The point on the line, under the name app.platform.ViewUtils.pointWithinRect reads. */
    val anchor: Location get() = point
}

/**
 * The grid guide as it is drawn and touched: the grid of model over the drawing (its bounds), mapped
 * to the view through the transformation; center is the grid's origin on screen (its move handle),
 * rotationHandle the rotate handle 96 dp from it along the grid's rotation.
 */
class GridViewData(transformation: Transformation, @JvmField val model: GridModel, drawingSize: ContainerSize) {
    @JvmField
    val angles: GridModel = model

    @JvmField
    val bounds = RectF(0f, 0f, drawingSize.width.toFloat(), drawingSize.height.toFloat())

    @JvmField
    val transform = TouchTransform(transformation)

    @JvmField
    val line = GridLine(MutableLocation(), 0f)

    @JvmField
    val segment = app.geometry.Segment()

    val center: Location get() = transform.mapToScreen(model.offset)

    val rotationHandle: Location
        get() {
            val origin = center
            val radians = Math.toRadians(model.rotation.toDouble())
            val distance = B1_2.t(96f)
            return ImageTarget((origin.x + distance * cos(radians)).toFloat(), (origin.y + distance * sin(radians)).toFloat())
        }

    fun getHandle(): Location = rotationHandle
}
