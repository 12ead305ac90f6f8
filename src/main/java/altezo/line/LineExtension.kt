/*
 * Puts an on-screen line editor into the drawing as an extension. One view-data object built from
 * the line model backs both the touch handlers and the overlay renderer, so edits made by touch
 * show up in what the renderer draws. Touches go to a composite of two parts: a bounds callback
 * that can close the extension, and the callbacks for the line's points. Every environment-backed
 * property is fetched again through ExtensionSupport on each read, so it follows whichever
 * environment is active at that moment.
 */
package altezo.line

import E8.ViewDataCallback
import drawing.DrawingBackground as Background
import drawing.Drawing as DrawingModel
import drawing.Layer
import app.gallery.navigation.LambdaDispatcher as BoundsCallback
import app.drawing2.ContentRenderer as HandleOverlayRenderer
import app.drawing2.Renderer
import state.DrawingState as ExtensionState
import app.gesture2.CompositeGestureHandler as CompositeTouchHandler
import app.gesture2.CallbackGestureHandler as GestureTouchHandler
import app.gesture2.GestureHandler as TouchHandler
import Pb.DimensionUtils
import geometry.Size2 as IntSize
import app.line.LineModel as LinePoints
import geometry.Location
import app.line.LineViewData
import Zc.PointDragCallback
import android.graphics.RectF
import androidx.annotation.Keep
import transform.Transformation as DrawingTransformation
import extension.ExtensionSupport
import extensions.Extension
import context.RasmContext as ExtensionContext
import l4.TouchUtils
import drawing.environment.ConfigStore as Configuration
import drawing.environment.BaseEnvironment as DrawingEnvironment

@Keep
class LineExtension(line: LinePoints, private val onClosed: () -> Unit) : Extension {
    /**
     * Shared state. Each call to createTouchHandler or createUIRenderer builds new objects around
     * this same instance.
     */
    private val viewData = LineViewData(line)

    override fun close() {
        onClosed()
    }

    /**
     * There is no drawing-layer renderer; the line's visuals come from createUIRenderer.
     */
    override fun createDrawingRenderer(): Renderer? = null

    override fun createTouchHandler(): TouchHandler {
        val containerSize = environment.containerSize
        // Example: where 48dp converts to 144px, a 1080x1920 container gives bounds (144, 144,
        // 936, 1776).
        val margin = DimensionUtils.dpToPx(48F)
        // The cast requires the container size to be a Size2; any other type throws
        // ClassCastException.
        val size = containerSize as IntSize
        // Touches inside this area are handled by the line, outside of it close the extension
        val bounds = RectF(margin, margin, size.width - margin, size.height - margin)
        // Indices 0 and 1 each get their own PointDragCallback on the same view data.
        return CompositeTouchHandler(
            GestureTouchHandler(BoundsCallback(viewData, bounds, ::close, 9)),
            TouchUtils.combineHandlers(
                ViewDataCallback(18, viewData),
                PointDragCallback(viewData, 0),
                PointDragCallback(viewData, 1)
            )
        )
    }

    override fun createUIRenderer(): Renderer = HandleOverlayRenderer(viewData)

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
     * This is read on every access rather than stored, so context, drawing, layers, state and
     * configuration all resolve against the environment active at call time.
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
        // Returns false when the location hits one of the line's handles, so a touch on a handle
        // is not also handed on to drawing extensions.
        return !viewData.isHandleAt(event)
    }

    fun updateRasmViewContent() {
        ExtensionSupport.updateRasmViewContent(this)
    }
}
