package texttool

import app.callbacks.TextEditingSupport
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
    @JvmField
    val liveData = ContextHolder<Boolean>(false)
    @JvmField
    val text = ContextHolder<String>("")
    @JvmField
    val textSize = ContextHolder<Float>(Font().size)
    @JvmField
    val color = ContextHolder<Int>(0xFF000000.toInt())
    @JvmField
    val bold = ContextHolder<Boolean>(false)
    @JvmField
    val italic = ContextHolder<Boolean>(false)
    @JvmField
    val fontFamily = ContextHolder<Font.Family>(Font().familyName)

    /** The panel's text dialog opener while the panel is composed: a tap on the edited text runs it (its onTextTap). */
    @Volatile
    var onTextTap: (() -> Unit)? = null

    /**
     * On the render thread: the first commit's TextEditingSupport.syncTextEditingPanel copies text, colour, size,
     * italic, bold and font family from the open text editing (into the page's UI data, this); then the text editing
     * gets the panel's onTextTap, and the panel shows while one is open.
     */
    fun sync(environment: BaseEnvironment) {
        TextEditingSupport.syncTextEditingPanel(environment)
        val textEditing = ExtensionUtils.getTextEditingExtension(environment)
        textEditing?.onTextTap = onTextTap
        liveData.setValue(textEditing != null)
    }
}
