package texttool

import altezo.textediting.TextEditingExtension
import app.drawing.RenderThreadHelpers
import com.dalnono.rasm.model.Font
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler
import extensions.ExtensionUtils

/**
 * The text panel's handlers: each sets the open text editing's value on the render thread, then syncs the panel
 * (the first commit's merged lambdas: ToggleActions 5/6 bold and italic, ToolSettingCallback 2/3 family and size,
 * ActionHandler 1/2 the colour and size messages, EditTextCallback 0 with its missing TextEditingAction the text).
 */
class TextToolHandler(private val environment: EnvironmentHandler, private val uiData: TextToolUiData) {
    fun setBold(bold: Boolean) = edit { it.bold = bold }

    fun setItalic(italic: Boolean) = edit { it.italic = italic }

    fun setFontFamily(family: Font.Family) {
        environment.log("setTextEditingFamilyName", family)
        edit { it.fontFamily = family }
    }

    fun setTextSize(size: Float) {
        environment.log("setTextEditingSize", size)
        edit { it.fontSize = size }
    }

    /** The colour picker's colour (a Compose colour, u0.v_2) as the text's ARGB colour. */
    fun setColor(color: Any?) {
        val argb = u0.N_2.C((color as u0.v_2).a)
        edit { it.color = argb }
    }

    fun setText(text: String) {
        environment.log("setTextEditingText", text)
        edit { it.text = text }
    }

    /** Nothing is set while no text editing is open; the panel is synced either way. */
    private fun edit(change: (TextEditingExtension) -> Unit) {
        RenderThreadHelpers.withRenderer(environment) { env ->
            val baseEnvironment = env as BaseEnvironment
            ExtensionUtils.getTextEditingExtension(baseEnvironment)?.let(change)
            uiData.sync(baseEnvironment)
            Unit
        }
    }
}
