package com.bumptech.glide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.brush3.StampTextureSettings
import app.sketch.editor.EffectCardContent
import app.ui.extensions.LabeledAction
import app.ui.premium.PremiumButtonLambda
import altezo.colorpicker.model.ColorPickerPage
import com.dalnono.sketchbook.R
import app.ui.editor.ComposeLambda2 as PinButtonContent

/* The parts that com/bumptech/glide/AppUtils.kt's composables call, under the names it gives them. */

/** The one-time purchase's button label (app.ui.premium.PremiumButtonLambda: remove ads, or lifetime access). */
@Composable
fun RowScope.PremiumButtonLabel(freeAccess: Boolean) {
    PremiumButtonLambda(freeAccess).invoke(this, currentComposer, 0)
}

/** The pin of the colour picker's shown page (app.ui.editor.ComposeLambda2 kind 5: filled while it is the pinned page). */
@Composable
fun PinnedPageIcon(currentPage: ColorPickerPage, pinnedPage: ColorPickerPage) {
    PinButtonContent(5, currentPage, pinnedPage).invoke(currentComposer, 0)
}

/** The stamp texture's name. */
val StampTextureSettings.textureName: String?
    get() = stampTexture.name

/** The button that picks the stamp texture's image. */
@Composable
fun StampTextureSelector(state: StampTextureSettings, onSelectTexture: () -> Unit) {
    LabeledAction(stringResource(R.string.choose_image), onSelectTexture, null)
}

/** One setting of the stamp texture, by index (app.sketch.editor.EffectCardContent: dragging, scale, depth, ... fixed size). */
@Composable
fun ColumnScope.StampTextureOption(state: StampTextureSettings, index: Int) {
    EffectCardContent(state, index).invoke(this, currentComposer, 0)
}

/** A tool button's tap: its action (the feedback is never on, see tools.LocalToolFeedback). */
fun handleToolClick(onClick: () -> Unit, feedbackEnabled: Boolean) = onClick()

/** A tool button's icon: in the theme's primary colour while selected. */
@Composable
fun ToolIcon(painter: Painter, selected: Boolean, enabled: Boolean) {
    Icon(painter, contentDescription = null, tint = if (selected) MaterialTheme.colorScheme.primary else LocalContentColor.current)
}
