/*
 * Lets a touch on the drawing pick a location. The extension renders nothing and supplies only a
 * gesture handler: onPixelSelected is wrapped in a WorkSchemaHolder, which is passed through a
 * TextureRegion built with the drawing transformation and then reacts to taps or long presses.
 * Environment, context and drawing are not stored but looked up through currentEnvironment() on
 * each access.
 */
package altezo.pixelselector

import androidx.annotation.Keep
import app.drawing2.Renderer
import app.gesture2.GestureHandler
import app.gesture2.TapOrLongPressHandler
import app.work.database.WorkSchemaHolder
import context.RasmContext
import drawing.Drawing
import drawing.environment.BaseEnvironment
import extensions.Extension
import extensionsupport.currentEnvironment
import geometry.Location
import touchtransform.TransformedTouchHandler as TextureRegion
import transform.Transformation

@Keep
class PixelSelectionExtension(
    private val onPixelSelected: (Location) -> Unit,
    private val onClose: () -> Unit
) : Extension {
    override fun createUIRenderer(): Renderer? = null

    override fun createDrawingRenderer(): Renderer? = null

    /**
     * Builds a new handler chain on each call, reading drawingTransformation at that moment.
     */
    override fun createTouchHandler(): GestureHandler =
        TapOrLongPressHandler(
            TextureRegion(
                drawingTransformation,
                WorkSchemaHolder(onPixelSelected, 25)
            )
        )

    override val environment: BaseEnvironment get() = currentEnvironment()

    override val context: RasmContext get() = environment.context

    override val drawing: Drawing get() = context.drawing

    val drawingTransformation: Transformation get() = environment.transformation

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        super.logEvent(name, *params)
    }

    override fun close() {
        onClose()
    }

    override fun release() {}
}
