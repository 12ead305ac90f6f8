package texttool

import app.path.ContextHolder
import com.dalnono.rasm.model.Font

/**
 * The text panel's part of the drawing page's UI data (the first commit's UI ToolState, which the text panel
 * reads and app/callbacks/TextEditingSupport.syncTextEditingPanel fills): whether the panel shows (DrawingState
 * carries optionsPanel to it), and the open text's values. The values start as a new text's font does, until the
 * first sync.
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
}
