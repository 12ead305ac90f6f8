package texttool

import altezo.textediting.TextEditingExtension
import app.callbacks.TextEditingSupport
import app.drawing.RenderThreadHelpers
import app.drawing.controls.ToolSettingCallback
import com.dalnono.rasm.model.Font
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler
import extensions.ExtensionUtils

/**
 * The text panel's handlers: each sets the open text editing's value on the render thread, then syncs the panel
 * (the first commit's merged lambdas: ToggleActions 5/6 bold and italic, ActionHandler 1/2 the colour and size
 * messages; the family and size go by ToolSettingCallback 2/3). The text goes by the first commit's EditTextCallback kind 0.
 * The colour and size go by the first commit's ActionHandler 1/2 (registered by TextEditingSupport);
 * edit {} after a message syncs the panel once the render thread has handled it.
 */
class TextToolHandler(val environment: EnvironmentHandler, private val uiData: TextToolUiData) {
    fun setBold(bold: Boolean) = edit { it.bold = bold }

    fun setItalic(italic: Boolean) = edit { it.italic = italic }

    fun setFontFamily(family: Font.Family) {
        ToolSettingCallback(environment, 2).invoke(family)
    }

    /** The size goes as the message's object to ActionHandler 2 (FONT_ITEM_ID), which syncs nothing. */
    fun setTextSize(size: Float) {
        ToolSettingCallback(environment, 3).invoke(size)
        edit { }
    }

    /** The colour picker's colour (a Compose colour, u0.v_2) as the text's ARGB colour. */
    fun setColor(color: Any?) {
        val argb = u0.N_2.C((color as u0.v_2).a)
        // The colour goes as the message's first argument to ActionHandler 1 (TEXT_ITEM_ID).
        EnvironmentHandler.sendMessage(environment, TextEditingSupport.TEXT_ITEM_ID, argb, 0, null, 12)
        edit { }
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
