package brusheditor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brush3.BrushEditorState
import app.brush3.StrokeSettings
import app.brush3.TaperSettings
import app.brush3.WetMixListener
import app.brush3.WetMixSettings
import app.drawing.controls.labeledSlider
import app.ui.extensions.LabeledAction
import app.util2.UiHelpers
import app.sketch.editor.SizeCardContent
import app.sketch.editor.StrokeSettingsContent
import app.sketch.editor.TextureSettingsContent
import com.dalnono.sketchbook.R
import common.StringResources

/*
 * The brush editor's sections that the first commit names and doesn't hold (written from their callers: the restart
 * lambdas app.sketchbook.ui.ComposeDelegate, app.sketch.editor.StampSectionContent and ColorSectionContent, and the editor's
 * state): each a title row (SectionTitle, its close) above the first commit's card bodies.
 */

/** A section: its title row and the given card bodies, each in the first commit's UiHelpers.SectionCard. */
@Composable
private fun Section(title: String, close: (() -> Unit)?, modifier: Modifier?, bodies: List<Any>) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(top = 8.dp)) {
        SectionTitle(title, close, Modifier.padding(horizontal = 8.dp))
        for (body in bodies) {
            Spacer(Modifier.height(16.dp))
            UiHelpers.SectionCard(null, 0f, i0.f_2.b(0, body, currentComposer), currentComposer as a0.p_2, 384)
        }
    }
}

/** The stroke section (com.google.android.gms.internal.measurement.B1_2.j). */
@Composable
fun StrokeSection(settings: StrokeSettings, modifier: Modifier?, close: (() -> Unit)?) =
    Section(stringResource(R.string.stroke), close, modifier, (0..5).map { TextureSettingsContent(settings, it) })

/** The taper section (com.google.android.gms.internal.measurement.J1_2.K). */
@Composable
fun TaperSection(settings: TaperSettings, modifier: Modifier?, close: (() -> Unit)?) =
    Section(stringResource(R.string.taper), close, modifier, (0..6).map { StrokeSettingsContent(settings, it) })

/**
 * The wet-mix section (com.google.android.gms.internal.play_billing.p0_2.m): wetness and mix, each a slider whose change
 * goes through WetMixListener (2 stores the wetness, 3 the mix, which it keeps within 0.99 to 1: the slider shows its share
 * of that span).
 */
@Composable
fun WetMixSection(settings: WetMixSettings, modifier: Modifier?, close: (() -> Unit)?) {
    val wetness = settings.wetnessProperty.readDelegatedValue(WetMixSettings.delegatedProperties[0]) as Float
    val mix = settings.mixProperty.readDelegatedValue(WetMixSettings.delegatedProperties[1]) as Float
    val wetnessChange = WetMixListener(settings, 2)
    val mixChange = WetMixListener(settings, 3)
    Column((modifier ?: Modifier).fillMaxWidth().padding(top = 8.dp)) {
        SectionTitle(stringResource(R.string.wet_mix), close, Modifier.padding(horizontal = 8.dp))
        Card(Modifier.fillMaxWidth().padding(8.dp)) {
            Column(Modifier.padding(16.dp)) {
                labeledSlider(wetness, Modifier, { wetnessChange.invoke(it) }, stringResource(R.string.wetness), "%.2f".format(wetness), 0f)
                labeledSlider((mix - 0.99f) / 0.01f, Modifier, { mixChange.invoke(it) }, stringResource(R.string.mix), "%.2f".format((mix - 0.99f) / 0.01f), 0f)
            }
        }
    }
}

/** The stamp section (common.StringResources.StampSection): the stamp's image, its cards, its image dialog. */
@Composable
fun StampSectionBody(state: BrushEditorState, chooseImage: () -> Unit, importImage: () -> Unit, dismissDialog: () -> Unit, close: (() -> Unit)?, modifier: Modifier?) {
    val stamp = stringResource(R.string.stamp)
    Column((modifier ?: Modifier).fillMaxWidth().padding(top = 8.dp)) {
        SectionTitle(stamp, close, Modifier.padding(horizontal = 8.dp))
        LabeledAction(stringResource(R.string.choose_image), chooseImage, Modifier)
        for (i in 0..5) {
            Spacer(Modifier.height(16.dp))
            UiHelpers.SectionCard(null, 0f, i0.f_2.b(0, SizeCardContent(state.brushHolder.stampSettings, i), currentComposer), currentComposer as a0.p_2, 384)
        }
    }
    if (state.lockState.value == true) {
        StringResources.ColorSection(stamp, dismissDialog, state, Modifier, importImage, currentComposer, 0)
    }
}

/** The image dialog (common.StringResources.ColorSection): import an image, or cancel. */
@Composable
fun ImageDialog(title: String, dismiss: () -> Unit, importImage: () -> Unit) {
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(title) },
        confirmButton = { TextButton(onClick = importImage) { Text(stringResource(R.string.import_image)) } },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * A list section (lists.ListUtils.ListSection; app.sketch.editor.ListOrTextContent kind 1 restarts it): the items, each a
 * button with its text, in a column at most maxHeight dp high that scrolls; a tap hands the item to onSelect. Its first
 * caller is not in the first commit: written plainly from the restart's arguments.
 */
@Composable
fun ListSectionBody(items: List<*>, onSelect: (Any?) -> Any?, modifier: Modifier?, maxHeight: Float) {
    Column((modifier ?: Modifier).fillMaxWidth().heightIn(max = maxHeight.dp).verticalScroll(rememberScrollState())) {
        for (item in items) {
            TextButton(onClick = { onSelect(item) }) { Text(item.toString()) }
        }
    }
}
