/*
 * Lets the user preview and then commit changes to one layer's opacity, blend mode, clipping and
 * alpha lock. The opacity and blend mode setters write into a paint held by this object and
 * refresh the view, so the drawing renderer shows the new look while the layer itself is left
 * untouched. close() compares the edited values with the layer's current ones and turns each
 * difference into an action, all passed to the state in one perform call, and then runs onClosed.
 * The environment, drawing and state are looked up again on each access rather than stored.
 */
package altezo.layerseditor

import state.DrawingState as ActionDispatcher
import androidx.annotation.Keep
import com.google.android.gms.internal.measurement.d2_2
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.javaPaintSetColorFilter as setColorFilter
import transform.Transformation as DrawingTransformation
import com.dalnono.layers_editor.actions.SetLayerOpacity
import com.dalnono.layers_editor.actions.SetLayerBlendMode
import com.dalnono.layers_editor.actions.ToggleLayerAlphaLock
import com.dalnono.layers_editor.actions.ToggleLayerClip
import drawing.environment.BaseEnvironment as DrawingEnvironment
import drawing.environment.ConfigStore as ExtensionRegistry
import extensions.Extension
import context.RasmContext as ExtensionContext
import app.tiles.Tile as Change
import drawing.DrawingBackground as Background
import drawing.BitmapLayer as DrawingLayer
import drawing.Drawing as DrawingModel
import drawing.Layer
import skia.wrapper.Paint2 as LayerPaint
import app.drawing2.Renderer
import app.render.layer.LayerContentSource as ContentRenderer
import extensionsupport.currentEnvironment as activeEnvironment
import extensionsupport.refreshRasmView as releaseResources
import extensionsupport.recordEvent as setEnvironmentParams
import app.gesture2.GestureHandler as TouchHandler

@Keep
class LayerEditingExtension(val layer: Layer, val onClosed: () -> Unit) : Extension {

    /**
     * Paint used by the renderer from createDrawingRenderer; this object holds it and frees it in
     * release().
     */
    private val layerPaint: LayerPaint = d2_2.f(14, layer)
    var opacity: Float = layer.opacity
        set(value) {
            field = value
            // Example: 0.5 gives (127.5).toInt() = 127, and 127 shl 24 = 0x7F000000, a black color
            // with alpha 127; DstIn keeps the layer's pixels scaled by that alpha.
            val mode = SkBlendMode.DstIn
            // the opacity goes into the alpha byte of the filter color
            setColorFilter(((value * 255).toInt() shl 24), layerPaint.handle, mode.name)
            updateRasmViewContent()
        }

    var blendMode: String = layer.blendMode
        set(value) {
            field = value
            layerPaint.setBlendMode(SkBlendMode.valueOf(value))
            updateRasmViewContent()
        }

    /**
     * Unlike opacity and blendMode, changing this has no preview effect; it only matters when
     * close() compares it with layer.clipped.
     */
    var clipped: Boolean = layer.clipped

    /**
     * Null for layers that are not DrawingLayer, which have no alpha lock; close() only reads it
     * for a DrawingLayer.
     */
    var lockAlpha: Boolean? = when (layer) {
        is DrawingLayer -> layer.lockAlpha
        else -> null
    }

    override fun close() {
        val changes = ArrayList<Change>()
        // indexOf returns -1 if the layer is no longer in the list, and that index is then passed
        // to every action below.
        val layersIndex = layers.indexOf(layer)
        if (layer.opacity != opacity) {
            val opacity = opacity
            logEvent("set_layer_opacity", "opacity" to opacity)
            changes.add(SetLayerOpacity(layersIndex, this.opacity))
        }
        if (layer.blendMode != blendMode) {
            val blendMode = blendMode
            logEvent("set_layer_blend_mode", "blend_mode" to blendMode)
            changes.add(SetLayerBlendMode(layersIndex, blendMode))
        }
        // 1 toggles clipping, 0 toggles the alpha lock
        if (layer.clipped != clipped) {
            // Clip and alpha lock are toggles, so an action is added only when the edited value
            // differs from the layer's; adding one when they are equal would flip the setting.
            changes.add(ToggleLayerClip(layersIndex))
        }
        if (layer is DrawingLayer && layer.lockAlpha != lockAlpha) {
            changes.add(ToggleLayerAlphaLock(layersIndex))
        }
        // All changes go to the state in a single perform call, and nothing is performed when
        // nothing changed; onClosed runs in either case.
        if (changes.isNotEmpty()) state.perform(*changes.toTypedArray())
        onClosed()
    }

    override fun createDrawingRenderer(): Renderer {
        val environment = environment
        // Draws the layer through layerPaint, so the uncommitted opacity and blend mode are
        // visible, then applies the view's drawing transformation.
        return ContentRenderer(environment.drawing.model, layer, layerPaint)
            .withTransformation(environment.drawingTransformation)
    }

    override fun createTouchHandler(): TouchHandler? {
        return null
    }

    override fun createUIRenderer(): Renderer? {
        return null
    }

    val background: Background
        get() = drawing.background

    val configuration: ExtensionRegistry
        get() = environment.configuration

    override val context: ExtensionContext get() = environment.drawing

    override val drawing: DrawingModel
        get() = context.model

    val drawingTransformation: DrawingTransformation
        get() = environment.drawingTransformation

    override val environment: DrawingEnvironment
        get() = activeEnvironment

    /**
     * Computed on every access from the current environment, so it reflects whichever environment
     * is active at the call.
     */
    val layers: List<Layer>
        get() = drawing.layers

    val state: ActionDispatcher
        get() = environment.state

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        setEnvironmentParams(name, *params)
    }

    /**
     * Frees the paint that the setters and createDrawingRenderer use, so those calls belong before
     * this one.
     */
    override fun release() {
        layerPaint.release()
    }

    /**
     * Called by both preview setters so that each change is followed by the same imported refresh
     * call.
     */
    fun updateRasmViewContent() {
        releaseResources()
    }

}

/** The layer editing extension of the environment, if one is open. */
fun DrawingEnvironment.getLayerEditingExtension(): LayerEditingExtension? =
    extensions.getExtension(LayerEditingExtension::class)
