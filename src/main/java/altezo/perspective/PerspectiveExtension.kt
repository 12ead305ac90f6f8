/*
 * Lets the user edit perspective guide points on screen. Drags move up to three guide points, taps
 * report a point kind to onPointClick, and in mode One a rotation handle adds to the stored angle.
 * The touch handler writes through a points holder read from the active environment's
 * configuration. Mode, handle position and the hidden checks come from view data built from the
 * constructor's configuration, size and transformation. createTouchHandler gives null while the
 * guides are hidden. The companion's static functions repeat the steps of the handler's
 * point-move, tap and rotate closures.
 */
package altezo.perspective

import Ad.HandlerCallback
import Ad.StatelessCallback
import Pb.RectUtils
import android.graphics.RectF
import app.drawing.actions.ActionLambda
import app.drawing2.Renderer
import app.drawing2.ViewRenderer as PerspectiveRenderer
import E0.PointUtils
import app.gesture2.CompositeGestureHandler as CompositeTouchHandler
import app.gesture2.GestureHandler as GestureTouchHandler
import app.gesture2.GestureHandler as TouchHandler
import androidx.annotation.Keep
import context.RasmContext as ExtensionContext
import drawing.Drawing as DrawingModel
import drawing.DrawingBackground as Background
import drawing.Layer
import drawing.environment.BaseEnvironment as DrawingEnvironment
import drawing.environment.ConfigStore as Configuration
import ed.DragCallback
import ed.PerspectiveViewData
import l4.TouchUtils
import extensions.Extension
import extension.ExtensionSupport
import geometry.ContainerSize as Size
import geometry.ImageTarget as Point
import geometry.Location
import geometry.Size2 as IntSize
import gd.PointKind
import points.PerspectiveHolder
import perspective.PerspectiveSettings
import sizing.SizeUtils
import perspectivemodel.PerspectiveStage as PerspectiveMode
import state.DrawingState as ExtensionState
import touch.GestureFactory as HandlerFactory
import transform.TouchTransform as DrawingTransformer
import transform.Transformation as DrawingTransformation
import kotlin.jvm.internal.Ref

@Keep
class PerspectiveExtension(
    configuration: Configuration,
    drawingSize: Size,
    drawingTransformation: DrawingTransformation,
    private val onClose: () -> Unit
) : Extension {
    /**
     * This is looked up at each tap, not captured when the handler is built, so it can be set or
     * replaced afterward. While it is null, taps on points do nothing.
     */
    var onPointClick: ((PointKind) -> Unit)? = null
    private val viewData = PerspectiveViewData(configuration, drawingSize, drawingTransformation)
    /**
     * Converts screen locations back to drawing coordinates for point moves. It uses the
     * constructor's transformation, not the one from the active environment.
     */
    private val drawingTransformer = DrawingTransformer(drawingTransformation)

    override fun close() {
        onClose()
    }

    override fun createDrawingRenderer(): Renderer? = null

    override fun createTouchHandler(): TouchHandler? {
        val points = PerspectiveSettings.getPoints(environment.configuration)
        val drawingSize = environment.context.drawing.size
        val size = drawingSize as IntSize
        // Points may be moved up to five drawing sizes beyond each edge of the drawing
        val drawingBounds = RectUtils.rectOf(
            Point(size.width * -5F, size.height * -5F),
            SizeUtils.scale(11F, drawingSize)
        )
        // Maps the touch into drawing coordinates, clamps it into drawingBounds, and then writes
        // it to the first, second or third point by ordinal; any ordinal above 2 throws
        // NoWhenBranchMatchedException. It writes to the holder fetched at the start of this call,
        // not one read again on each move.
        val onPointMoved = { pointIdx: PointKind, newLocation: Location ->
            val point = PointUtils.coerceIn(drawingTransformer.mapToDrawing(newLocation), drawingBounds)
            when (pointIdx.ordinal) {
                0 -> points.setFirstPoint(point)
                1 -> points.setSecondPoint(point)
                2 -> points.setThirdPoint(point)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Wraps the nullable property so that the tap handler is always given a non-null function.
        val onPointClicked: (PointKind) -> Unit = { onPointClick?.invoke(it) }
        val onRotate: (Float) -> Unit = { points.angle += it }
        val configuration = viewData.configuration
        var handlePosition: Point? = null
        var rotationHandler: GestureTouchHandler? = null
        // When the guides are hidden there is no touch handler at all, and the closures built
        // above are simply dropped.
        if (PerspectiveSettings.isHidden(configuration)) {
            return null
        }
        // A single mutable PointKind? cell, passed to the first action and to both drag callbacks
        // so that all three read and write the same value.
        val dragState = Ref.ObjectRef<PointKind?>()
        val dragHandler = HandlerFactory.createDragHandler(
            null,
            ActionLambda(15, dragState, viewData),
            DragCallback(dragState, onPointMoved, 0),
            DragCallback(dragState, onPointMoved, 1),
            StatelessCallback(25),
            33
        )
        val tapHandler = HandlerFactory.createTapHandler(ActionLambda(16, viewData, onPointClicked))
        // Only mode One gets a rotation handler, anchored at the screen position of the active
        // vanishing point. In every other mode rotationHandler stays null and is passed to the
        // composite as null.
        if (viewData.mode == PerspectiveMode.One) {
            val currentPoints = PerspectiveSettings.getPoints(configuration)
            if (currentPoints.vanishingPoints[currentPoints.activeKey] != null) {
                val transformer = viewData.transformer
                val activePoints = PerspectiveSettings.getPoints(configuration)
                val location = activePoints.vanishingPoints[activePoints.activeKey]!!
                handlePosition = transformer.mapToScreen(location)
            }
            rotationHandler = HandlerFactory.createRotationHandler(
                handlePosition!!,
                HandlerCallback(26, viewData),
                onRotate,
                116
            )
        }
        return CompositeTouchHandler(dragHandler, tapHandler, rotationHandler)
    }

    override fun createUIRenderer(): Renderer = PerspectiveRenderer(viewData, environment.configuration)

    val background: Background
        get() = drawing.background

    val configuration: Configuration
        get() = environment.configuration

    override val context: ExtensionContext
        get() = environment.context

    override val drawing: DrawingModel
        get() = context.drawing

    val drawingTransformation: DrawingTransformation
        get() = environment.drawingTransformation

    /**
     * Each read asks ExtensionSupport, so this can differ from the configuration and
     * transformation that the view data was built with.
     */
    override val environment: DrawingEnvironment
        get() = ExtensionSupport.getActiveEnvironment()

    val layers: List<Layer>
        get() = drawing.layers

    val state: ExtensionState
        get() = environment.state

    /**
     * Forwards this extension and the pairs, spreading the vararg so they arrive as separate
     * arguments.
     */
    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        ExtensionSupport.logEvent(this, name, *params)
    }

    override fun release() {}

    /**
     * Returns true while the guides are hidden. Otherwise it returns false when the touch is near
     * the screen position of any existing point, or near the view data's handle position. Point
     * kinds with no location and a null handle are skipped.
     */
    fun shouldActivateDrawingExtensions(location: Location): Boolean {
        if (PerspectiveSettings.isHidden(viewData.configuration)) {
            return true
        }
        val points = PerspectiveSettings.getPoints(viewData.configuration)
        var shouldActivate = true
        // The loop checks every kind without stopping early; one near point is enough to give
        // false.
        for (kind in PointKind.values()) {
            val pointLocation = TouchUtils.getPointLocation(points, kind)
            if (pointLocation != null && HandlerFactory.isNear(location, viewData.transformer.mapToScreen(pointLocation))) {
                shouldActivate = false
            }
        }
        val handlePosition = viewData.handlePosition
        if (handlePosition != null && HandlerFactory.isNear(handlePosition, location)) {
            return false
        }
        return shouldActivate
    }

    fun updateRasmViewContent() {
        ExtensionSupport.updateRasmViewContent(this)
    }

    companion object {
        /** A guide point dragged (createTouchHandler's onPointMoved; app.editor.actions.DispatchFunction2 8). */
        @JvmStatic
        fun onGesture(points: PerspectiveHolder, extension: PerspectiveExtension, drawingBounds: RectF, pointIdx: PointKind, newLocation: Location): Any {
            // Follows the same steps as onPointMoved; the setter's result is returned as Any.
            val point = PointUtils.coerceIn(extension.drawingTransformer.mapToDrawing(newLocation), drawingBounds)
            return when (pointIdx.ordinal) {
                0 -> points.setFirstPoint(point)
                1 -> points.setSecondPoint(point)
                2 -> points.setThirdPoint(point)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** A point tapped (SwitchLambda 24). */
        @JvmStatic
        fun handlePointClick(extension: PerspectiveExtension, kind: PointKind) {
            // Does nothing when no listener is set.
            extension.onPointClick?.invoke(kind)
        }

        /** The rotation handle turned (SwitchLambda 25): rotation steps add up into the stored angle instead of replacing it. */
        @JvmStatic
        fun onValueChanged(points: PerspectiveHolder, delta: Float) {
            points.angle += delta
        }
    }
}
