/*
 * Shows and edits a cubic Bezier curve over the drawing. It builds one hit tester from the curve
 * and passes that same object to both the UI renderer and every touch handler it creates, so taps
 * and drawing share its state. Nothing is drawn into the drawing itself. Touches go through a
 * composite of a callback dispatcher and a combined group of touch listeners. Every
 * environment-derived property calls currentEnvironment() again on each read instead of caching
 * the result.
 */
package altezo.curve

import app.render.ActionWrapper
import androidx.annotation.Keep
import app.curve2.CubicBezier
import app.curve2.CurveHitTester
import app.curve2.CurveTouchListener
import app.gallery.navigation.LambdaDispatcher
import drawing.Drawing
import drawing.DrawingBackground
import drawing.Layer
import drawing.environment.BaseEnvironment
import drawing.environment.ConfigStore
import extensionsupport.currentEnvironment
import extensionsupport.recordEvent
import extensionsupport.refreshRasmView
import geometry.Location
import app.gesture2.CallbackGestureHandler
import app.gesture2.CompositeGestureHandler
import app.gesture2.GestureHandler
import extensions.Extension
import context.RasmContext
import app.drawing2.Renderer
import app.drawing2.ViewRenderer
import selection.CurveSelectionHandler
import state.DrawingState
import touch.combine
import transform.Transformation

@Keep
class CurveExtension(
    private val curve: CubicBezier,
    private val onClosed: () -> Unit
) : Extension {

    /**
     * Created once per extension, so the renderer and every handler built later read and change
     * the same hit-test state.
     */
    private val viewData: CurveHitTester = CurveHitTester(curve)

    override fun createDrawingRenderer(): Renderer? = null

    override fun createUIRenderer(): Renderer = ViewRenderer(this.viewData)

    override fun createTouchHandler(): GestureHandler {
        // Builds a new handler tree on each call. The selection handler takes the environment size
        // at that moment, so later size changes reach it only when a new handler is created.
        val compositeGestureHandler = CompositeGestureHandler(
            CallbackGestureHandler(
                LambdaDispatcher(
                    this.viewData,
                    CurveSelectionHandler(this.curve, this.environment.size),
                    this::close,
                    14
                )
            ),
            combine(
                ActionWrapper(
                    17,
                    this.viewData
                ), CurveTouchListener(
                    this.viewData,
                    0
                ),
                CurveTouchListener(this.viewData, 1)
            )
        )
        return compositeGestureHandler
    }

    /**
     * Only runs the callback given at construction; the extension does nothing else to tear itself
     * down.
     */
    override fun close() {
        this.onClosed.invoke()
    }

    /**
     * Returns the negation of the hit test: true when the point misses the curve, so drawing
     * extensions act only on touches away from it.
     */
    fun shouldActivateDrawingExtensions(event: Location): Boolean {
        return !this.viewData.hitTest(event)
    }

    /**
     * Calls currentEnvironment() on each read; every property below that derives from it sees
     * whatever environment is current then.
     */
    override val environment: BaseEnvironment
        get() = currentEnvironment()

    override val context: RasmContext
        get() = this.environment.config

    val configuration: ConfigStore
        get() = this.environment.values

    val state: DrawingState
        get() = this.environment.state

    val drawingTransformation: Transformation
        get() = this.environment.transformation

    override val drawing: Drawing
        get() = this.context.drawing

    val layers: List<Layer>
        get() = this.drawing.layers

    val background: DrawingBackground
        get() = this.drawing.background

    override fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        recordEvent(this, eventName, *params)
    }

    fun updateRasmViewContent() {
        refreshRasmView(this)
    }

    /**
     * Empty: the extension holds nothing that needs freeing here.
     */
    override fun release() {
    }
}
