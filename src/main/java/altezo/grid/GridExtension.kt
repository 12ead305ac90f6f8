/*
 * Adapts a grid model to the Extension interface. Environment, drawing, layers and configuration
 * are read again from currentEnvironment() on each access. The grid draws only a UI overlay from
 * viewData. It can also give a touch handler that drags the grid's centre or turns its rotation
 * handle. Each grid setting is stored under either the square or the isometric key, chosen by
 * model.isIsometric when the write happens. The locked, size, colour and visibility setters then
 * refresh the view. Every logged event carries this instance's session id.
 */
package altezo.grid

import state.DrawingState as ActionDispatcher
import androidx.annotation.Keep
import drawing.environment.BaseEnvironment as DrawingEnvironment
import drawing.environment.ConfigStore as ExtensionRegistry
import drawing.DrawingBackground as Background
import drawing.Drawing as DrawingModel
import drawing.Layer
import extensions.Extension
import context.RasmContext as ExtensionContext
import geometry.Location as TouchPoint
import gestures.dragTouchHandler
import gestures.rotateTouchHandler
import gestures.sizeTouchCondition
import gridmodel.GridModel
import gridmodel.GridViewData
import gridprefs.gridColor
import gridprefs.gridLocked
import gridprefs.gridOffset
import gridprefs.gridRotation
import gridprefs.gridSizePx
import gridprefs.gridVisible
import gridprefs.isometricGridColor
import gridprefs.isometricGridLocked
import gridprefs.isometricGridOffset
import gridprefs.isometricGridRotation
import gridprefs.isometricGridSizePx
import gridprefs.isometricGridVisible
import extensionsupport.currentEnvironment
import extensionsupport.recordEvent as logExtensionEvent
import extensionsupport.refreshRasmView as updateRasmView
import app.drawing2.RenderOp as GridRenderer
import app.drawing2.Renderer
import app.gesture2.CompositeGestureHandler as CompositeTouchHandler
import app.gesture2.GestureHandler as TouchHandler
import transform.TouchTransform
import transform.Transformation
import java.util.UUID

@Keep
class GridExtension(
    private val model: GridModel,
    private val viewData: GridViewData,
    private val onClosed: () -> Unit,
) : Extension {
    /**
     * A UUID with its hyphens removed gives 32 hex characters. It is fixed for the life of this
     * instance, so all of its events share one id.
     */
    private val sessionId = UUID.randomUUID().toString().replace("-", "")

    /**
     * Closing only calls back to the owner; release() below does nothing.
     */
    override fun close() {
        onClosed()
    }

    /**
     * Not cached: every getter that chains from here follows whichever environment is current at
     * the moment of access.
     */
    override val environment: DrawingEnvironment
        get() = currentEnvironment()

    /**
     * drawing is reached through context, which is itself environment.drawing, so both follow the
     * current environment.
     */
    override val drawing: DrawingModel
        get() = context.drawing

    val drawingTransformation: Transformation
        get() = environment.transformation

    override val context: ExtensionContext
        get() = environment.drawing

    val state: ActionDispatcher
        get() = environment.dispatcher

    val background: Background
        get() = drawing.background

    val layers: List<Layer>
        get() = drawing.layers

    val configuration: ExtensionRegistry
        get() = environment.configuration

    // UI renderer for the grid
    override fun createUIRenderer(): Renderer {
        return GridRenderer(viewData)
    }

    // Touch handler for dragging the grid offset and rotating the grid; none while the grid is locked
    override fun createTouchHandler(): TouchHandler? {
        // The transform is captured once, so offsets map through the transformation in effect when
        // the handler was made.
        val touchTransform = TouchTransform(environment.transformation)
        val onOffsetChange: (TouchPoint) -> Unit = {
            val offset = touchTransform.mapToDrawing(it)
            if (model.isIsometric) {
                model.configuration.isometricGridOffset = offset
            } else {
                model.configuration.gridOffset = offset
            }
        }
        // delta is added to the model's current rotation: at 30 with a delta of 5, 35 is written
        // to the active key.
        val onRotationChange: (Float) -> Unit = { delta ->
            val rotation = model.rotation + delta
            if (model.isIsometric) {
                model.configuration.isometricGridRotation = rotation
            } else {
                model.configuration.gridRotation = rotation
            }
        }
        // The lock is checked only when the handler is built; while it is locked, no drag or
        // rotate gesture is offered.
        if (viewData.model.locked) {
            return null
        }
        // Both gestures turn around viewData.center: the drag grabs the centre itself, while the
        // rotation grabs viewData.rotationHandle.
        return CompositeTouchHandler(
            dragTouchHandler(handle = { viewData.center }, onDrag = onOffsetChange),
            rotateTouchHandler(pivot = viewData.center, handle = { viewData.rotationHandle }, onRotate = onRotationChange)
        )
    }

    // The grid draws nothing into the drawing itself
    override fun createDrawingRenderer(): Renderer? = null

    /**
     * The session id and isometric flag are placed ahead of the caller's params in the list passed
     * on.
     */
    override fun logEvent(name: String, vararg params: Pair<String, Any?>) = logExtensionEvent(
        this,
        name,
        "grid_session_id" to sessionId,
        "is_isometric" to model.isIsometric,
        *params
    )

    override fun release() {}

    /**
     * The setter and those for sizePx, color and visible below write only the key for the current
     * grid kind, then refresh the view.
     */
    var locked: Boolean
        get() = model.locked
        set(value) {
            if (model.isIsometric) {
                model.configuration.isometricGridLocked = value
            } else {
                model.configuration.gridLocked = value
            }
            updateRasmViewContent()
        }

    var sizePx: Int
        get() = model.sizePx
        set(value) {
            if (model.isIsometric) {
                model.configuration.isometricGridSizePx = value
            } else {
                model.configuration.gridSizePx = value
            }
            updateRasmViewContent()
        }

    /**
     * Unlike the other settings, snap goes straight to the model, with no square/isometric split
     * and no view refresh.
     */
    var snap: Boolean by model::snap


    var color: Int
        get() = model.color
        set(value) {
            if (model.isIsometric) {
                model.configuration.isometricGridColor = value
            } else {
                model.configuration.gridColor = value
            }
            updateRasmViewContent()
        }

    var visible: Boolean
        get() = model.visible
        set(value) {
            if (model.isIsometric) {
                model.configuration.isometricGridVisible = value
            } else {
                model.configuration.gridVisible = value
            }
            updateRasmViewContent()
        }


    // Drawing tools stay active unless the grid is unlocked and the touch lands on one of its handles
    fun shouldActivateDrawingExtensions(location: TouchPoint): Boolean = viewData.model.locked || (
            !sizeTouchCondition(
                location,
                viewData.center
            ) && !sizeTouchCondition(location, viewData.rotationHandle)
            )

    fun updateRasmViewContent() {
        updateRasmView(this)
    }


    companion object {
        /** The grid's rotation handle turned by delta (the touch handler's onRotationChange, as SwitchLambda 9 calls it). */
        @JvmStatic
        fun handleZoom(extension: GridExtension, delta: Float) {
            val model = extension.model
            // This is the same arithmetic as onRotationChange, but nothing here checks the lock
            // state.
            val rotation = model.rotation + delta
            if (model.isIsometric) {
                model.configuration.isometricGridRotation = rotation
            } else {
                model.configuration.gridRotation = rotation
            }
        }

        /** The grid's centre dragged to a touch (the touch handler's onOffsetChange, as ActionLambda 4 calls it). */
        @JvmStatic
        fun handleTouch(extension: GridExtension, touchTransform: TouchTransform, location: TouchPoint) {
            val model = extension.model
            // The stored offset is the location after mapping through touchTransform, not the raw
            // touch point.
            val offset = touchTransform.mapToDrawing(location)
            if (model.isIsometric) {
                model.configuration.isometricGridOffset = offset
            } else {
                model.configuration.gridOffset = offset
            }
        }
    }
}
