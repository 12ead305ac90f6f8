package extensions

import app.drawing2.Renderer
import app.gesture2.GestureHandler
import context.RasmContext
import drawing.Drawing
import drawing.environment.BaseEnvironment
import extensionsupport.currentEnvironment

/**
 * A tool of the drawing engine (brush, fill, selection, a guide, the canvas gestures...), active
 * while it is in the environment's extension registry. It can draw over the drawing
 * ([createDrawingRenderer] replaces the drawing's own renderer; [createUIRenderer] draws on top),
 * take the touches ([createTouchHandler]) and log analytics events. [close] ends the tool (the
 * user is done: its edit is committed); [release] frees what it holds when it leaves the registry.
 */
interface Extension {
    val context: RasmContext get() = environment.config
    val environment: BaseEnvironment get() = currentEnvironment()
    val drawing: Drawing get() = context.drawing

    fun createDrawingRenderer(): Renderer?

    fun createUIRenderer(): Renderer?

    fun createTouchHandler(): GestureHandler?

    fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        environment.logger.logEvent(eventName, *params)
    }

    fun close()

    fun release()
}
