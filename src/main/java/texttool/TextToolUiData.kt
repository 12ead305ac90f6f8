package texttool

import app.path.ContextHolder
import com.dalnono.rasm.model.Font
import drawing.environment.BaseEnvironment
import extensions.ExtensionUtils

/**
 * The text panel's part of the drawing page's UI data (the first commit's UI ToolState, which the text panel
 * reads and app/callbacks/TextEditingSupport.syncTextEditingPanel fills): whether the panel shows, and the open
 * text's values. The values start as a new text's font does, until the first sync.
 */
class TextToolUiData {
    val panelVisible = ContextHolder<Boolean>(false)
    val text = ContextHolder<String>("")
    val textSize = ContextHolder<Float>(Font().size)
    val color = ContextHolder<Int>(0xFF000000.toInt())
    val bold = ContextHolder<Boolean>(false)
    val italic = ContextHolder<Boolean>(false)
    val fontFamily = ContextHolder<Font.Family>(Font().familyName)

    /** The panel's text dialog opener while the panel is composed: a tap on the edited text runs it (its onTextTap). */
    @Volatile
    var onTextTap: (() -> Unit)? = null

    /**
     * On the render thread (syncTextEditingPanel): copies text, colour, size, italic, bold and font family from the
     * open text editing, and hands it the panel's onTextTap; the panel shows while one is open.
     */
    fun sync(environment: BaseEnvironment) {
        val textEditing = ExtensionUtils.getTextEditingExtension(environment)
        if (textEditing != null) {
            text.setValue(textEditing.text)
            color.setValue(textEditing.color)
            textSize.setValue(textEditing.fontSize)
            italic.setValue(textEditing.italic)
            bold.setValue(textEditing.bold)
            fontFamily.setValue(textEditing.fontFamily)
            textEditing.onTextTap = onTextTap
        }
        panelVisible.setValue(textEditing != null)
    }
}
