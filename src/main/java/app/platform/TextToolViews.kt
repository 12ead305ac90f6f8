package app.platform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FormatAlignCenter
import androidx.compose.material.icons.rounded.FormatBold
import androidx.compose.material.icons.rounded.FormatItalic
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.LiveData
import app.drawing.RenderThreadHelpers
import app.editor.EnvironmentActions
import app.ui.editor.EditTextCallback
import com.dalnono.rasm.model.Font
import com.google.android.gms.internal.measurement.mirror
import drawing.environment.EnvironmentHandler
import texttool.TextToolHandler
import texttool.TextToolUiData
import ui.OptionCard
import ui.ToolbarContainer
import ui.tappable

/*
 * The text tool's panel: the text tool composables of the R8-merged app/platform/ViewUtils.kt (TextToolOptions,
 * TextToolbar, FontFamilyPopup, TextEditDialog, TextSizeSlider) split out, as the merged holder doesn't compile,
 * and FontSettingsScreen, the name under which app/ui/editor/ContentLambda shows them (TextToolOptions over the
 * page's environment handler and the text panel's UI data, with the done button).
 */

@Composable
fun FontSettingsScreen(environment: EnvironmentHandler, uiData: TextToolUiData, modifier: Modifier) {
    val handler = remember(environment, uiData) { TextToolHandler(environment, uiData) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        TextToolOptions(handler, uiData, Modifier.weight(1f))
        // Done closes the text editing, committing the text: the first commit's LogActionLambda kind 0
        // (disableTextEditing: EnvironmentActions 4) and Rounded.Done icon (ComposeUtils.doneIconInstance), whose
        // callers are missing.
        IconButton(onClick = {
            environment.log("disableTextEditing")
            RenderThreadHelpers.withRenderer(environment, EnvironmentActions(4))
        }) {
            Icon(Icons.Rounded.Done, null)
        }
    }
}

/** The library's LiveData.observeAsState (runtime-livedata is not in the build). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun <T> LiveData<T>.observeAsState(): State<T?> = mirror(this) as State<T?>

@Composable
fun FontFamilyPopup(family: Font.Family, onDismiss: () -> Unit, onFamilySelect: (Font.Family) -> Unit) {
    val density = LocalDensity.current
    // Places the popup 62dp below the top centre. focusable lets it take key and back
    // input.
    val offset = with(density) { IntOffset(0.dp.roundToPx(), 62.dp.roundToPx()) }
    Popup(
        alignment = Alignment.TopCenter,
        offset = offset,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true)
    ) {
        Surface(shadowElevation = 4.dp) {
            // Every family, the current one in the theme's colour (the compiled font list, ComposeLambda3 kind 0).
            Column(Modifier.heightIn(max = 240.dp)) {
                for (entry in Font.Family.entries) {
                    val name = if (entry == Font.Family.SansSerif) "Sans serif" else entry.name
                    Text(name, Modifier.fillMaxWidth().tappable { onFamilySelect(entry) }.padding(12.dp),
                        color = if (entry == family) MaterialTheme.colorScheme.primary else Color.Unspecified)
                }
            }
        }
    }
}

@Composable
fun TextEditDialog(text: String, onDismiss: () -> Unit, onTextConfirm: (String) -> Unit) {
    // Remembered once, so later changes to text are ignored while the dialog stays
    // composed. Only the keyboard Done action confirms.
    val textState = remember { mutableStateOf(text) }
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            TextField(
                value = textState.value,
                onValueChange = { textState.value = it },
                singleLine = true,
                keyboardActions = KeyboardActions(onDone = { onTextConfirm(textState.value) })
            )
        }
    }
}

@Composable
fun TextSizeSlider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier) {
    OptionCard(modifier) {
        Slider(value = value, onValueChange = onValueChange)
    }
}

@Composable
fun TextToolbar(
    color: Int,
    isBold: Boolean,
    isItalic: Boolean,
    family: Font.Family,
    onColorClick: () -> Unit,
    onBoldClick: () -> Unit,
    onItalicClick: () -> Unit,
    onAlignClick: () -> Unit,
    onFamilySelect: (Font.Family) -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ToolbarContainer {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(24.dp).background(Color(color)).tappable(onColorClick))
            IconToggleButton(checked = isBold, onCheckedChange = { onBoldClick() }) {
                Icon(Icons.Rounded.FormatBold, null)
            }
            IconToggleButton(checked = isItalic, onCheckedChange = { onItalicClick() }) {
                Icon(Icons.Rounded.FormatItalic, null)
            }
            IconButton(onClick = onAlignClick) {
                Icon(Icons.Rounded.FormatAlignCenter, null)
            }
            val showFonts = remember { mutableStateOf(false) }
            TextButton(onClick = { showFonts.value = true }) {
                Text(family.toString())
            }
            if (showFonts.value) {
                // A chosen family also closes the popup (SelectionResetHandler kind 0).
                FontFamilyPopup(family, { showFonts.value = false }) {
                    app.ui.editor.SelectionResetHandler(onFamilySelect as functions.Function1, showFonts as app.sessions.coroutines.AnimatableState, 0).invoke(it)
                }
            }
            IconButton(onClick = onEditClick) {
                Icon(Icons.Rounded.Edit, null)
            }
        }
    }
}

@Composable
fun TextToolOptions(handler: TextToolHandler, uiData: TextToolUiData, modifier: Modifier) {
    val textState = uiData.text.observeAsState()
    val textSizeState = uiData.textSize.observeAsState()
    val colorState = uiData.color.observeAsState()
    val boldState = uiData.bold.observeAsState()
    val italicState = uiData.italic.observeAsState()
    val familyState = uiData.fontFamily.observeAsState()
    val showColorPicker = remember { mutableStateOf(false) }
    val showTextDialog = remember { mutableStateOf(false) }
    // A tap on the edited text opens the text dialog too: the text editing's onTextTap (no first-commit line sets it),
    // handed on by the UI data's sync on the render thread while this is composed.
    DisposableEffect(uiData) {
        uiData.onTextTap = { showTextDialog.value = true }
        onDispose { uiData.onTextTap = null }
    }
    Column(
        modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every LiveData must already hold a value when this composes, or the !! throws.
        val color = colorState.value!!
        val isBold = boldState.value!!
        val isItalic = italicState.value!!
        val family = familyState.value!!
        TextToolbar(
            color,
            isBold,
            isItalic,
            family,
            { showColorPicker.value = true },
            { handler.setBold(!boldState.value!!) },
            { handler.setItalic(!italicState.value!!) },
            {},
            { selected -> handler.setFontFamily(selected) },
            // The edit button opens the text dialog.
            { showTextDialog.value = true }
        )
        val textSize = textSizeState.value!!
        // The slider runs over 0..256 px (the compiled SliderSection kind 0 and ValueMapper kind 0).
        TextSizeSlider(
            textSize / 256f,
            { size -> handler.setTextSize(size * 256f) },
            Modifier.widthIn(max = 400.dp)
        )
    }
    if (showColorPicker.value) {
        val pickerColor = Color(colorState.value!!)
        com.bumptech.glide.c_2.b(
            pickerColor.value.toLong(),
            { showColorPicker.value = false },
            { selected -> handler.setColor(selected) },
            true, null, currentComposer, 0, 16
        )
    }
    if (showTextDialog.value) {
        val text = textState.value!!
        TextEditDialog(
            text,
            { showTextDialog.value = false },
            // The first commit's EditTextCallback kind 0: closes the dialog, logs and sets the text by TextEditingAction.
            EditTextCallback(handler.environment, showTextDialog as app.sessions.coroutines.V, 0).let { submit ->
                { newText: String -> submit.invoke(newText); Unit }
            }
        )
    }
}
