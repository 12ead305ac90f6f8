/*
 * Edits a text item interactively. Property setters change the TextEditingModel or its Font and
 * then redraw, a TextEditingNode renders the model for layerIdx, and gestures move, adjust or tap
 * the text box. The gesture handlers share viewData and one MatrixWrapper over its transformation.
 * close() commits the text, the textTransformation values, the color and a copy of the font as a
 * TextPlacement command, preceded by a LayerIndex command when insertLayer is set, and then calls
 * onClosed.
 */
package altezo.textediting

import androidx.annotation.Keep
import app.callbacks.SwitchLambda
import app.drawing.controls.EditorValueCallback
import app.drawing2.MultiRenderer
import app.drawing2.Renderer
import app.gallery.navigation.LambdaDispatcher
import app.gesture2.CompositeGestureHandler
import app.gesture2.GestureHandler
import app.textediting.model.ColorFilterPredicate
import app.textediting.model.TextEditingModel
import app.textediting.model.TextEditingNode
import app.textediting.model.DrawingState as TextEditingViewData
import com.dalnono.layers_editor.actions.AddTextLayer as LayerIndex
import com.dalnono.layers_editor.actions.UpdateTextLayer as TextPlacement
import com.dalnono.rasm.model.Font
import drawing.Drawing
import drawing.environment.BaseEnvironment
import extensionsupport.currentEnvironment
import extensionsupport.refreshRasmView
import extensions.Extension
import context.RasmContext
import touch.GestureFactory
import extensions.ExtensionUtils.lerp
import com.dalnono.rasm.model.Font.Style
import state.DrawingState
import transform.MatrixWrapper
import transform.Transformation

@Keep
class TextEditingExtension(
    private val layerIdx: Int,
    private val insertLayer: Boolean,
    private val model: TextEditingModel,
    private val viewData: TextEditingViewData,
    private val textTransformation: Transformation,
    private val onClosed: () -> Unit
) : Extension {
    var bold
        get() = font.style.isBold
        set(value) {
            // Because of the early return, turning bold on only sees Normal or Italic, and turning
            // it off only sees Bold or BoldItalic, so none of the four styles reaches error("").
            // For example, Italic becomes BoldItalic.
            if (bold == value) return
            font.style = when {
                value -> when (font.style) {
                    Style.Normal -> Style.Bold
                    Style.Italic -> Style.BoldItalic
                    else -> error("")
                }
                else -> when (font.style) {
                    Style.Bold -> Style.Normal
                    Style.BoldItalic -> Style.Italic
                    else -> error("")
                }
            }
            updateRasmViewContent()
        }

    var italic
        get() = font.style.isItalic
        set(value) {
            // Uses the same mapping on the italic axis: BoldItalic with italic set to false
            // becomes Bold.
            if (italic == value) return
            val style = font.style
            font.style = when {
                value -> when (style) {
                    Style.Normal -> Style.Italic
                    Style.Bold -> Style.BoldItalic
                    else -> error("")
                }
                else -> when (style) {
                    Style.Italic -> Style.Normal
                    Style.BoldItalic -> Style.Bold
                    else -> error("")
                }
            }
            updateRasmViewContent()
        }

    var text
        get() = model.text
        set(value) {
            model.text = value
            updateRasmViewContent()
        }

    var fontSize
        get() = font.size
        set(value) {
            font.size = value
            updateRasmViewContent()
        }

    var fontFamily
        get() = font.familyName
        set(value) {
            font.familyName = value
            updateRasmViewContent()
        }

    var color
        get() = model.color
        set(value) {
            model.color = value
            updateRasmViewContent()
        }

    /**
     * Read from model.font on each access, so the style, size and family setters act on the
     * model's current font.
     */
    private val font: Font get() = model.font
    /**
     * Called by the tap gesture; when null, a tap does nothing.
     */
    var onTextTap: (() -> Unit)? = null

    override fun createUIRenderer(): Renderer = MultiRenderer(viewData)

    /**
     * The node is built with textTransformation and then transformed by the environment's drawing
     * transformation.
     */
    override fun createDrawingRenderer(): Renderer =
        TextEditingNode(
            context.drawing,
            layerIdx,
            insertLayer,
            model,
            textTransformation
        ).transform(drawingTransformation)

    override fun createTouchHandler(): GestureHandler {
        val refreshViewContent: () -> Unit = { updateRasmViewContent() }
        val onTap: () -> Unit = { onTextTap?.invoke() }
        // Shared by the move and horizontal handlers, which both receive refreshViewContent.
        val matrix = MatrixWrapper(viewData.drawingTransformation)
        val moveHandler = GestureFactory.vertical(
            ColorFilterPredicate(viewData, 0),
            LambdaDispatcher(matrix, viewData, refreshViewContent, 8),
            58
        )
        // Midpoint between opposite corners of the text box.
        val center = lerp(viewData.corners[0], viewData.corners[2], 0.5f)
        // center is fixed when the handler is built: with corners (0,0) and (100,40) it is
        // (50,20).
        return CompositeGestureHandler(
            moveHandler,
            GestureFactory.horizontal(
                center,
                ColorFilterPredicate(viewData, 1),
                EditorValueCallback(matrix, center, viewData, refreshViewContent, 4),
                116
            ),
            GestureFactory.tap(SwitchLambda(15, onTap))
        )
    }

    override val environment: BaseEnvironment get() = currentEnvironment()

    override val context: RasmContext get() = environment.context

    override val drawing: Drawing get() = context.drawing

    /**
     * State used by close() to execute the layer commands.
     */
    val state: DrawingState get() = environment.state

    private val drawingTransformation: Transformation get() = environment.transformation

    /** Redraws the view after an edit. */
    fun updateRasmViewContent() {
        refreshRasmView(this)
    }

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        super.logEvent(name, *params)
    }

    override fun close() {
        // Snapshots the current values; font.copy() is passed rather than the live font object.
        val placement = TextPlacement(
            layerIdx,
            text,
            textTransformation.toValues(),
            color,
            font.copy()
        )
        if (insertLayer) {
            // LayerIndex is passed before the placement in the same execute call.
            state.execute(LayerIndex(layerIdx), placement)
        } else {
            state.execute(placement)
        }
        // Called only after the command has been executed.
        onClosed()
    }

    override fun release() {}
}
