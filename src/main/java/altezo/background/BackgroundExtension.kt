/*
 * Lets the user edit the drawing's background colour through one shared Paint2. The drawing
 * renderer reads this paint, and assigning color both changes the paint and asks the view to
 * refresh, so edits appear right away. The chosen colour is committed to the drawing state as a
 * SetBackgroundColor action only on close. The environment, drawing and state are looked up
 * through currentEnvironment on every access.
 */
package altezo.background

import androidx.annotation.Keep
import app.gesture2.GestureHandler
import app.drawing2.Renderer
import drawing.Drawing
import drawing.DrawingBackground
import drawing.Layer
import drawing.environment.BaseEnvironment
import drawing.environment.ConfigStore
import transform.Transformation
import render.BackgroundRenderer
import com.altezo.background.actions.SetBackgroundColor as ColorChangedEvent
import state.DrawingState
import extensionsupport.currentEnvironment
import extensionsupport.recordEvent as logExtensionEvent
import extensionsupport.refreshRasmView as requestViewUpdate
import context.RasmContext
import extensions.Extension as RasmExtension
import com.dalnono.skia.core.SkBlendMode as BlendMode
import skia.wrapper.Paint2

@Keep
class BackgroundExtension(
    private val onClosed: () -> Unit
) :  RasmExtension {

    override val context: RasmContext get() = environment.config

    override val environment: BaseEnvironment
        get() = currentEnvironment()
    override val drawing: Drawing get() = context.drawing
    /**
     * The paint starts with the drawing's current background colour. Src blending replaces the
     * destination pixels instead of blending over them.
     */
    private val backgroundPaint: Paint2 = Paint2().apply {
        clearShader()
        reset()
        setBlendMode(BlendMode.Src)
        color = drawing.background.color
    }

    val drawingTransformation: Transformation
        get() = environment.transformation


    /**
     * The renderer shares backgroundPaint, so later changes through color show up without building
     * a new renderer.
     */
    override fun createDrawingRenderer(): Renderer {
       return BackgroundRenderer(
            background = drawing,
            paint = backgroundPaint
        ).withTransformation(drawingTransformation)
    }

    override fun createUIRenderer(): Renderer? {
       return null
    }

    override fun createTouchHandler(): GestureHandler? {
        return null
    }

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        logExtensionEvent(this, name, *params)
    }

    fun updateRasmViewContent() {
        requestViewUpdate(this)
    }

    override fun close() {
        // Commit the chosen color only if it differs from the drawing's background
        if (color!=drawing.background.color) {
            state.dispatch(ColorChangedEvent(color))
        }
        onClosed()
    }

    val background: DrawingBackground
        get() = drawing.background

    val configuration: ConfigStore
        get() = environment.values

    val state: DrawingState
        get() = environment.state

    val layers: List<Layer>
        get() = drawing.layers

    var color: Int
        get() = backgroundPaint.color
        set(value) {
            backgroundPaint.color = value
            updateRasmViewContent()
        }


    override fun release() {
        // Frees the paint that the drawing renderer shares.
        backgroundPaint.release()
    }
}

/** The background extension of the environment, if one is open. */
fun BaseEnvironment.getBackgroundExtension(): BackgroundExtension? =
    extensions.getExtension(BackgroundExtension::class)
