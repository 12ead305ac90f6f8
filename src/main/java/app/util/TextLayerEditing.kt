package app.util

import app.drawing.environment.DrawingEnvironment
import com.google.android.gms.internal.play_billing.p0_2
import geometry.IntSize
import commands.EditTextCommand
import drawing.Typefaces
import altezo.rasm.model.FontSpec
import altezo.rasm.model.TextLayer
import surfaces.SurfaceBuilder
import text.TextEditorView
import text.TextState
import transforms.Transform

/**
 * Moved aside from app/util/AppUtils.kt (its companion) and left out of the build: the text tool opens a text layer's editing
 * through extensions.ExtensionUtils.insertLayer, which the first commit's app/editor/EnvironmentActions.java calls; the names
 * below (document, editor, textHost, fontSource, TextLayer, TextState, FontSpec, TextEditorView, EditTextCommand,
 * SurfaceBuilder) are found nowhere, and the new layer's branch opens no editing.
 */
object TextLayerEditing {
        // An existing layer is edited from its text, alignment, style and matrix through an
        // EditTextCommand, and model.layers[index] must be a TextLayer. A new layer starts from
        // default text and the resolved typeface, centred on the canvas: 1000 by 800 gives a
        // translation of (500, 400).
        @JvmStatic
        fun editTextLayer(environment: DrawingEnvironment, index: Int, isNew: Boolean, onDone: () -> Unit) {
            val model = environment.document.model
            val layer: TextLayer? = if (isNew) {
                null
            } else {
                model.layers[index] as TextLayer
            }
            val textState: TextState
            if (layer != null) {
                textState = TextState(layer.text, layer.alignment, FontSpec.copyOf(layer.style))
            } else {
                textState = TextState("Drawing Studio", 0, FontSpec(7, 0.0F))
                textState.typeface = Typefaces.resolve(environment.fontSource)
            }
            val transform = Transform()
            if (layer != null) {
                transform.set(layer.matrix)
                val editorView = TextEditorView(textState, transform, environment.textHost)
                environment.editor.execute(EditTextCommand(index, isNew, textState, editorView, transform, onDone, environment))
                return
            }
            val size = model.size as IntSize
            transform.translate(size.width / 2.0F, size.height / 2.0F)
            SurfaceBuilder()
            p0_2.T(textState.content)
        }
}
