/*
 * Samples a colour from the drawing under a movable point. EyeDropperViewData joins the container
 * size, pixel sampler and transformation; the touch handler moves its position and resamples it.
 * The renderer shows that state beside the previous colour. activateEyeDropperExtension creates a
 * sampler, registers a factory for the extension and connects selection, closing and release. A
 * pick removes the extension before the colour is passed on, and release frees the sampler.
 */
package altezo.eyedropper

import androidx.annotation.Keep
import common.DocumentFileHandle
import drawing.Drawing
import drawing.DrawingBackground
import drawing.Layer
import drawing.environment.BaseEnvironment
import drawing.environment.ConfigStore
import extensionsupport.currentEnvironment
import extensionsupport.recordEvent
import extensionsupport.refreshRasmView
import geometry.ContainerSize
import app.gesture2.GestureHandler
import app.gesture2.TapOrLongPressHandler
import app.drawing.actions.ExtensionFactory
import app.eyedropper.EyeDropperRenderer
import app.eyedropper.EyeDropperViewData
import app.eyedropper.PixelSampler
import app.eyedropper.DrawingPixelSampler
import extensions.Extension
import context.RasmContext
import app.drawing2.Renderer
import state.DrawingState
import transform.Transformation

@Keep
class EyeDropperExtension(
    private val previousColor: Int,
    pixelReader: PixelSampler,
    transformation: Transformation,
    containerSize: ContainerSize,
    private val onColorSelect: (Int) -> Unit,
    private val onClose: () -> Unit,
    private val onRelease: () -> Unit,
) : Extension {

    /**
     * Shared by the touch handler and the renderer, so a moved point and its sampled colour show
     * on the next draw.
     */
    private val viewData =
        EyeDropperViewData(containerSize,pixelReader,transformation)

    override fun close() {
        onClose.invoke()
    }

    override fun createDrawingRenderer(): Renderer? = null

    override val context: RasmContext
        get() = environment.config

    override val environment: BaseEnvironment
        get() = currentEnvironment()

    /**
     * Both callbacks set the position and then call updateColor, so the colour always matches the
     * new point. Only the second callback reports the colour.
     */
    override fun createTouchHandler(): GestureHandler = TapOrLongPressHandler(
        DocumentFileHandle(
            6,
            {
                with(viewData){
                    this.position = it
                    // Must follow the position assignment; in the reverse order the colour would
                    // come from the old point.
                    updateColor()
                }
            },
            {
                with(viewData){
                    this.position = it
                    updateColor()
                }
                // Reads the colour just refreshed above, so the reported value is the one at the
                // final point.
                onColorSelect.invoke(viewData.color)
            },
            false
        )
    )

    override fun createUIRenderer(): Renderer {
        // Gets the previous colour unchanged; only the view data changes during use.
        return EyeDropperRenderer(previousColor,viewData)
    }

    val state: DrawingState
        get() = environment.state

    val drawingTransformation: Transformation
        get() = environment.transformation

    override val drawing: Drawing
        get() = context.drawing

    val background: DrawingBackground
        get() = drawing.background

    val configuration: ConfigStore
        get() = environment.values

    val layers: List<Layer>
        get() = drawing.layers

    override fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        recordEvent(this, eventName, *params)
    }

    /**
     * activateEyeDropperExtension sets this to release the sampler, so the sampler lives exactly
     * as long as the extension.
     */
    override fun release() {
        onRelease.invoke()
    }

    fun updateRasmViewContent() {
        refreshRasmView(this)
    }
}

/**
 * Opens the eyedropper over the drawing, starting from [previousColor]: the colour it picks goes to
 * [onColorSelect] and closes it. Nothing happens while one is open.
 */
fun activateEyeDropperExtension(environment: BaseEnvironment, previousColor: Int, onColorSelect: (Int) -> Unit) {
    // Checks the registry by class, so a second call while one is registered returns before a
    // sampler is made.
    if (getEyeDropperExtension(environment) != null) return
    val extensions = environment.extensions
    // Made once and captured by the factory below; it is freed only through onRelease.
    val sampler = DrawingPixelSampler(environment.config)
    // The registry receives a factory lambda, not an instance. The selection callback removes the
    // extension by class first and only then forwards the colour.
    extensions.add {
        EyeDropperExtension(
            previousColor,
            sampler,
            environment.transformation,
            environment.size,
            onColorSelect = { color ->
                extensions.removeExtensionIfPresent(EyeDropperExtension::class)
                onColorSelect(color)
            },
            onClose = ExtensionFactory(environment, 4) as () -> Unit,
            onRelease = { sampler.release() },
        )
    }
}

/** The open eyedropper, if any. */
fun getEyeDropperExtension(environment: BaseEnvironment): EyeDropperExtension? =
    environment.extensions.get(EyeDropperExtension::class)
