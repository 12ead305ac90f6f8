/*
 * Turns touches into changes of the environment's drawing transformation and draws nothing itself.
 * createTouchHandler passes the transformation, the drawing size, the environment size and the
 * canvas-rotation setting to a TransformGestureHandler. All of these values are read when the
 * handler is built. The other properties reach the current environment again on each read.
 */
package altezo.drawingtransformation

import androidx.annotation.Keep
import app.delegates.TransformGestureHandler
import drawing.Drawing
import drawing.DrawingBackground
import drawing.Layer
import drawing.environment.BaseEnvironment
import drawing.environment.ConfigStore
import extensionsupport.currentEnvironment
import extensionsupport.recordEvent
import extensionsupport.refreshRasmView
import geometry.Size2
import app.gesture2.GestureHandler
import extensions.Extension
import context.RasmContext
import app.drawing2.Renderer
import settings.canvasRotationFlag
import state.DrawingState
import transform.Transformation

@Keep
class DrawingTransformationExtension(
        private val onClose: () -> Unit
) : Extension {

    /**
     * Closing only runs the callback; release below does nothing.
     */
    override fun close() {
        onClose.invoke()
    }

    override fun createDrawingRenderer(): Renderer? = null

    override val context: RasmContext
        get() = environment.config

    override val environment: BaseEnvironment
        get() = currentEnvironment()

    /**
     * A new handler is built on each call with the values read then. The drawing size is copied
     * into a Size2, so later changes to the drawing size or the rotation setting need a fresh
     * handler.
     */
    override fun createTouchHandler(): GestureHandler =
            TransformGestureHandler(
                    drawingTransformation,
                    Size2(context.drawing.size.width, context.drawing.size.height),
                    environment.size,
                    configuration.canvasRotationFlag
            )

    override fun createUIRenderer(): Renderer? = null

    val configuration: ConfigStore
        get() = environment.values

    val state: DrawingState
        get() = environment.state

    val drawingTransformation: Transformation
        get() = environment.transformation

    override val drawing: Drawing
        get() = context.drawing

    val layers: List<Layer>
        get() = drawing.layers

    val background: DrawingBackground
        get() = drawing.background

    override fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        recordEvent(this, eventName, *params)
    }

    fun updateRasmViewContent() {
        refreshRasmView(this)
    }

    /**
     * Empty: this extension owns no resources.
     */
    override fun release() {

    }
}
