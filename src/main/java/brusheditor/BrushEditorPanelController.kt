package brusheditor

import activity.ImageLauncher
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brush3.BrushEditorState
import app.brush3.CaltaZo
import app.drawing.events.DrawingPageActivity
import app.moreoptions.ActivityController
import app.sessions.coroutines.p_2
import app.sketch.editor.BlendMode
import app.sketch.editor.BlendModeUi
import app.sketch.editor.ScaleSettingsContent
import app.ui.extensions.LabeledAction
import app.util2.H_2
import app.util2.UiHelpers
import app.util.AppUtils
import app.sketch.editor.PickImageAction
import app.sketch.editor.StateResetAction
import app.sketch.editor.UriResultHandler
import brushediting.BrushEditSession
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.play_billing.p0_2
import common.StringResources
import com.dalnono.sketchbook.R

/**
 * The brush editor panel of a drawing page: shown while BrushEditorPanel's flag holds (the page's brush settings button sets
 * it, with the editing session, when the editor flag is on). It lays out the editor's card bodies (app.sketch.editor) over
 * the session's brush; Apply hands the edited brush to the page (the session's onApply) and closes the panel.
 */
class BrushEditorPanelController(activity: DrawingPageActivity) : ActivityController(activity) {
    val composeView = ComposeView(activity)

    init {
        composeView.visibility = View.GONE
        activity.primaryPanel.addView(composeView)
    }

    override fun setupListeners() {
        val viewModel = activity.viewModel
        BrushEditorPanel.getVisibility(viewModel).observe(activity) { shown ->
            val content = BrushEditorPanel.editorDelegate.getValue(viewModel, BrushEditorPanel.properties[1])
            if (shown == true && content != null) {
                composeView.setContent { BrushEditor(content.session) { BrushEditorPanel.hide(viewModel) } }
                composeView.visibility = View.VISIBLE
            } else {
                composeView.visibility = View.GONE
            }
        }
    }
}

/** The editor over one editing session: the settings groups of app.brush3 over the session's brush, each in its cards. */
@Composable
fun BrushEditor(session: BrushEditSession, close: () -> Unit) {
    val state = remember(session) { BrushEditorState(CaltaZo(session.brush, object : T9.Function0 { override fun invoke(): Any = Unit })) }
    val editor = state.brushHolder
    Column(Modifier.fillMaxWidth().heightIn(max = 480.dp).verticalScroll(rememberScrollState())) {
        TextButton(onClick = { session.onApply.invoke(); close() }) { Text(stringResource(R.string.apply)) }
        // The image picker of each image dialog: its result becomes the stamp (UriResultHandler 0), the stamp texture (2) or
        // the stroke texture (3).
        val stampLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { UriResultHandler(state, 0).invoke(it) }
        val stampTextureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { UriResultHandler(state, 2).invoke(it) }
        val strokeTextureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { UriResultHandler(state, 3).invoke(it) }
        // The titled sections (stamp, stroke, taper), then the groups whose sections stay out, one card each, their bodies in
        // their index order (each class's last index is its default branch); a texture's image dialog opens from its button.
        StringResources.StampSection(state, StateResetAction(state, 9), PickImageAction(state, stampLauncher as ImageLauncher, 0),
            StateResetAction(state, 3), close, Modifier, currentComposer, 0)
        B1_2.j(editor.strokeSettings, Modifier, close, currentComposer, 0)
        J1_2.K(editor.taperSettings, Modifier, close, currentComposer, 0)
        // The stamp texture's section (the first commit's AppUtils.renderStateSection: its title, the texture card that opens
        // the image dialog, the texture's name, its seven setting cards) scrolls itself: its height is bounded here.
        AppUtils.renderStateSection(editor.stampTextureSettings, Modifier.heightIn(max = 480.dp) as ui.Modifier, close,
            { StateResetAction(state, 0).invoke() }, currentComposer as runtime.Composer, 0)
        LabeledAction(stringResource(R.string.choose_image), { StateResetAction(state, 1).invoke() }, Modifier)
        // The stroke texture's cards, each in the first commit's UiHelpers.SectionCard, as its sections lay out theirs.
        for (i in 0..3) {
            Spacer(Modifier.height(16.dp))
            UiHelpers.SectionCard(null, 0f, i0.f_2.b(0, ScaleSettingsContent(editor.strokeTextureSettings, i), currentComposer), currentComposer as a0.p_2, 384)
        }
        // The randomness section (app/util2/UiHelpers.kt RandomnessSettings) scrolls itself: its height is bounded here.
        H_2.p(editor.quaternarySettings, Modifier.heightIn(max = 480.dp), close, currentComposer, 0)
        p0_2.m(editor.wetMixSettings, Modifier, close, currentComposer, 0)
        if (state.previewState.value == true) {
            StringResources.ColorSection(stringResource(R.string.stamp_texture), StateResetAction(state, 6), state, Modifier,
                PickImageAction(state, stampTextureLauncher as ImageLauncher, 1), currentComposer, 0)
        }
        if (state.stampState.value == true) {
            StringResources.ColorSection(stringResource(R.string.stroke_texture), StateResetAction(state, 8), state, Modifier,
                PickImageAction(state, strokeTextureLauncher as ImageLauncher, 2), currentComposer, 0)
        }
        // The pressure and speed sections (app.ui.AppUtils.pressureSection and speedSection: a title, four slider cards, in a column that scrolls itself,
        // so its height is bounded here); their close closes the panel.
        app.ui.AppUtils.pressureSection(editor.tertiarySettings, Modifier.heightIn(max = 480.dp) as n0.r_2, close as T9.a_2, currentComposer as p_2, 0)
        app.ui.AppUtils.speedSection(editor.secondarySettings, Modifier.heightIn(max = 480.dp) as n0.r_2, close as T9.a_2, currentComposer as p_2, 0)
    }
}

/** A section's title row (X9.b_2.c): the title, and a button that runs onClose. */
@Composable
fun SectionTitle(title: String, onClose: (() -> Unit)?, modifier: Modifier?) {
    Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        IconButton(onClick = { onClose?.invoke() }) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/** A blend mode setting (com.google.android.gms.internal.measurement.B1_2.a): its label, the mode shown, the blend-mode sheet that picks another. */
@Composable
fun BlendModeField(label: String, value: BlendMode, onChange: (BlendMode) -> Unit, modifier: Modifier) {
    var open by remember { mutableStateOf(false) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        TextButton(onClick = { open = true }) { Text(stringResource(value.titleRes)) }
        // The first commit's blend-mode picker (app/sketch/editor/BlendModeUi.blendModeSheet).
        if (open) {
            BlendModeUi.blendModeSheet(value, Modifier as n0.r_2, { open = false }, { mode: Any? -> open = false; onChange(mode as BlendMode) },
                currentComposer as a0.p_2, 0)
        }
    }
}
