/*
 * Compose pieces of the colour picker: a dialog host, the hue disc page, a slider card and the
 * page tabs. HueDisc reads hue, saturation, value and alpha from a ColorSource and draws a hue
 * ring around a saturation and value square. A drag or tap goes through pickOnDisc, which writes a
 * new HSV value back into that source and reports source.color to onChange. The drawing and the
 * hit tests work from the same helpers, ringWidth and squareHalf, so a touch lands where the
 * matching colour is drawn.
 */
@file:JvmName("ColorPickerPartsKt")

package colorpicker

import altezo.colorpicker.model.ColorPickerPage
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.DonutLarge
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import colorsource.ColorSource
import hsvcolor.HsvColor
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/*
 * The Compose colour picker's composables that the first commit calls and holds no body of (members
 * of its shrunk holders: com.bumptech.glide.c_2.b / c_2.c / d_2.a / d_2.b,
 * com.google.android.gms.internal.measurement.D1.d and B1_2.d, and the composable that
 * colorpicker/ColorPickerDialogKtRecomposeB restarts), written from their callers.
 * Colours travel boxed as u0.v_2, as the first commit's callbacks (colorpicker/ColorPickerDialogKt*) take them.
 */

/** c_2.b: the colour picker dialog of the option cards and the text panel: its card is the first commit's
 * app/ui/components/ThemedContent 0 (its body TintedIconContent). */
@Composable
fun ColorPickerDialogHost(color: Long, onDismiss: () -> Unit, onColorChange: (Any?) -> Unit, showAlpha: Boolean, onEyeDropperClick: (() -> Unit)?) {
    // onDismiss runs when the dialog is dismissed from outside its content, as Dialog's
    // onDismissRequest.
    Dialog(onDismissRequest = onDismiss) {
        // A null onEyeDropperClick stays null because the cast is to a nullable type; the card is
        // invoked with the current composer and flags 0.
        app.ui.components.ThemedContent(showAlpha, onColorChange as functions.Function1, onEyeDropperClick as functions.Action0?, color)
            .invoke(currentComposer, 0)
    }
}

/** c_2.c: the disc page: a hue ring around a saturation / value square, and the alpha slider when shown. */
@Composable
fun HueDisc(source: ColorSource, onChange: (Any?) -> Unit, showAlpha: Boolean, modifier: Modifier) {
    // Read from the source's state during composition, so the marker moves when pickOnDisc stores
    // a new value.
    val hsv = (source.hsv.value as HsvColor).packedValue
    Column(modifier) {
        // Both pointer handlers are keyed on source and onChange: a new source or callback
        // restarts them.
        Canvas(Modifier.fillMaxWidth().aspectRatio(1f).testTag("disc").pointerInput(source, onChange) {
            // Whether the drag is on the ring is decided once at its start, so a drag that starts
            // on the ring keeps changing the hue even after the finger moves into the square.
            var ring = false
            detectDragGestures(onDragStart = {
                ring = onRing(size.width, size.height, it)
                pickOnDisc(source, size.width, size.height, it, ring, onChange)
            }) { change, _ -> pickOnDisc(source, size.width, size.height, change.position, ring, onChange) }
        }.pointerInput(source, onChange) {
            // A tap decides ring or square from its own position.
            detectTapGestures { pickOnDisc(source, size.width, size.height, it, onRing(size.width, size.height, it), onChange) }
        }) {
            val radius = min(size.width, size.height) / 2f
            val ring = ringWidth(radius)
            // Seven stops at 0, 60, ..., 300 and 360 % 360 = 0, so the sweep starts and ends on
            // the same hue and the ring has no seam; angles run clockwise from the right, as atan2
            // does with y pointing down in pickOnDisc.
            val hues = List(7) { Color.hsv(it * 60f % 360f, 1f, 1f) }
            // Drawn at radius minus half the ring with a stroke as wide as the ring, the band
            // covers radius − ring to radius, the same band onRing tests.
            drawCircle(Brush.sweepGradient(hues, center), radius - ring / 2f, center, style = Stroke(ring))
            val half = squareHalf(radius)
            val topLeft = Offset(center.x - half, center.y - half)
            val square = Size(2 * half, 2 * half)
            // White to the full hue left to right gives saturation across the square.
            drawRect(Brush.horizontalGradient(listOf(Color.White, Color.hsv(HsvColor.getHue(hsv), 1f, 1f)), topLeft.x, topLeft.x + 2 * half), topLeft, square)
            // Transparent to black laid over it darkens downward, which gives value.
            drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black), topLeft.y, topLeft.y + 2 * half), topLeft, square)
            // The marker sits at saturation × side across and (1 − value) × side down, the inverse
            // of what pickOnDisc computes.
            drawCircle(Color.White, 6.dp.toPx(), Offset(topLeft.x + HsvColor.getSaturation(hsv) * 2 * half,
                topLeft.y + (1f - HsvColor.getValue(hsv)) * 2 * half), style = Stroke(2.dp.toPx()))
        }
        if (showAlpha) {
            // Moving the slider stores the new alpha and reports the whole colour, not just the
            // alpha.
            Slider(value = source.alpha.value as Float, onValueChange = {
                source.alpha.value = it
                onChange(u0.v_2(source.color))
            }, modifier = Modifier.height(52.dp).testTag("alpha"))
        }
    }
}

/**
 * The ring is 18% of the radius, for example 18 px for a radius of 100.
 */
private fun ringWidth(radius: Float) = radius * 0.18f

/**
 * With a radius of 100 any point more than 82 px from the centre counts as on the ring, including
 * points outside the circle.
 */
private fun onRing(width: Int, height: Int, at: Offset): Boolean {
    val radius = min(width, height) / 2f
    return hypot(at.x - width / 2f, at.y - height / 2f) > radius - ringWidth(radius)
}

/** On the ring: the hue at that angle; in the square: saturation across, value down. */
private fun pickOnDisc(source: ColorSource, width: Int, height: Int, at: Offset, ring: Boolean, onChange: (Any?) -> Unit) {
    val center = Offset(width / 2f, height / 2f)
    val packed = (source.hsv.value as HsvColor).packedValue
    if (ring) {
        // atan2 gives −180..180 degrees; adding 360 and taking % 360 maps it into 0..360, for
        // example −90 (straight above the centre) becomes 270.
        val hue = ((Math.toDegrees(atan2((at.y - center.y).toDouble(), (at.x - center.x).toDouble())) + 360) % 360).toFloat()
        source.hsv.value = HsvColor(HsvColor.copy(packed, hue, 0f, 0f, 6))
    } else {
        val half = squareHalf(min(width, height) / 2f)
        // Clamped, so a touch outside the square but off the ring sets saturation to 0 or 1.
        val saturation = ((at.x - center.x + half) / (2 * half)).coerceIn(0f, 1f)
        // Inverted, so the top of the square is value 1 and the bottom is 0.
        val value = 1f - ((at.y - center.y + half) / (2 * half)).coerceIn(0f, 1f)
        source.hsv.value = HsvColor(HsvColor.copy(packed, 0f, saturation, value, 1))
    }
    onChange(u0.v_2(source.color))
}

/** Half the side of the square inside the ring. */
private fun squareHalf(radius: Float) = (radius - ringWidth(radius)) * 0.68f

/** c_2.a: a card around one slider column of the value page (app.ui.motion.MotionKt.colorPickerPanel). */
@Composable
fun SliderCard(content: (androidx.compose.runtime.Composer, Int) -> Unit) {
    // The card fills the width and runs its content with the current composer and flags 0.
    androidx.compose.material3.OutlinedCard(Modifier.fillMaxWidth()) {
        content(currentComposer, 0)
    }
}

/** B1_2.d: the page tabs. */
@Composable
fun PageTabs(page: ColorPickerPage, onPageChange: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
        // One toggle per page, in the enum's order, spaced evenly across the row.
        for (each in ColorPickerPage.values()) {
            // The when covers all four pages; a new page value would fail to compile until it gets
            // an icon here.
            val icon = when (each) {
                ColorPickerPage.RecentColors -> Icons.Rounded.History
                ColorPickerPage.Disc -> Icons.Rounded.DonutLarge
                ColorPickerPage.Value -> Icons.Rounded.Tune
                ColorPickerPage.MaterialPalette -> Icons.Rounded.Apps
            }
            // Only the current page is checked; tapping it again still reports that page to
            // onPageChange.
            IconToggleButton(checked = each == page, onCheckedChange = { onPageChange(each) }) {
                Icon(icon, contentDescription = each.name)
            }
        }
    }
}
