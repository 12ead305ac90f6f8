/*
 * Puts an on-screen oval editor into the drawing as an extension. The oval model is wrapped in one
 * view-data object, which is shared by the touch handlers and the overlay renderer. Touches go to
 * a composite of two parts: a bounds callback that receives both the view data and the oval itself
 * and can close the extension, and the callbacks for the oval's points. Environment-backed
 * properties are not cached. Each read goes through ExtensionSupport, so it reflects the currently
 * active environment.
 */
package altezo.oval

import app.drawing.controls.EditorValueCallback as OvalBoundsCallback
import app.fill.TaskRunner
import E8.ViewDataCallback
import drawing.DrawingBackground as Background
import drawing.Drawing as DrawingModel
import drawing.Layer
import app.drawing2.Renderer
import state.DrawingState as ExtensionState
import app.gesture2.CompositeGestureHandler as CompositeTouchHandler
import app.gesture2.CallbackGestureHandler as GestureTouchHandler
import app.gesture2.GestureHandler as TouchHandler
import Pb.DimensionUtils
import geometry.Size2 as IntSize
import geometry.Location
import android.graphics.RectF
import androidx.annotation.Keep
import dial.DialModel as Oval
import dial.TouchEventHandler as OvalPointDragCallback
import dial.DialRenderer as OvalRenderer
import dial.DialController as OvalViewData
import transform.Transformation as DrawingTransformation
import extension.ExtensionSupport
import extensions.Extension
import context.RasmContext as ExtensionContext
import l4.TouchUtils
import drawing.environment.ConfigStore as Configuration
import drawing.environment.BaseEnvironment as DrawingEnvironment

@Keep
class OvalExtension(private val oval: Oval, private val onClosed: () -> Unit) : Extension {
    /**
     * The same instance backs every handler and renderer built later, so a change made by one is
     * seen by the others.
     */
    private val viewData = OvalViewData(oval)

    override fun close() {
        onClosed()
    }

    override fun createDrawingRenderer(): Renderer? = null

    override fun createTouchHandler(): TouchHandler {
        val containerSize = environment.containerSize
        // Example: where 48dp converts to 144px, a 1080x1920 container yields bounds (144, 144,
        // 936, 1776).
        val margin = DimensionUtils.dpToPx(48F)
        // If the container size is not a Size2, this cast throws ClassCastException.
        val size = containerSize as IntSize
        // Touches inside this area are handled by the oval, outside of it close the extension
        val bounds = RectF(margin, margin, size.width - margin, size.height - margin)
        return CompositeTouchHandler(
            GestureTouchHandler(OvalBoundsCallback(viewData, oval, bounds, TaskRunner(0, this, OvalExtension::class.java, "close", "close()V", 0, 18), 5)),
            TouchUtils.combineHandlers(
                ViewDataCallback(20, viewData),
                OvalPointDragCallback(viewData, 0),
                OvalPointDragCallback(viewData, 1)
            )
        )
    }

    override fun createUIRenderer(): Renderer = OvalRenderer(viewData)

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
     * This is resolved on every read, so context, drawing, layers and the other getters never hold
     * on to an older environment.
     */
    override val environment: DrawingEnvironment
        get() = ExtensionSupport.getActiveEnvironment()

    val layers: List<Layer>
        get() = drawing.layers

    val state: ExtensionState
        get() = environment.state

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        ExtensionSupport.logEvent(this, name, *params)
    }

    override fun release() {}

    fun shouldActivateDrawingExtensions(event: Location): Boolean {
        // Returns false when the location is on one of the oval's handles, which keeps that touch
        // away from drawing extensions.
        return !viewData.isHandleAt(event)
    }

    fun updateRasmViewContent() {
        ExtensionSupport.updateRasmViewContent(this)
    }
}
