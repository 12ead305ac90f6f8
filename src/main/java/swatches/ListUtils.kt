/*
 * Draws a full-width row of small round swatches, one per list entry, and hands onClick a new
 * u0.v_2 built from the tapped swatch's value.
 */
@file:JvmName("ListUtils")

package swatches

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The palette page's row of colour families (app.util3.ComposeColorUtils.ColorPicker calls it), written from its caller: one
 * swatch a colour (a u0.v_2), a tap hands it to onClick.
 */
@Composable
fun PaletteRow(colors: List<*>, onClick: (Any?) -> Unit, modifier: Modifier? = null, spacing: Int = 0) {
    // A null modifier falls back to a bare Modifier. SpaceBetween puts the first and last swatch
    // at the row's edges and spreads the rest evenly. The "palettes" tag lets UI tests find the
    // row.
    Row((modifier ?: Modifier).fillMaxWidth().testTag("palettes"), horizontalArrangement = Arrangement.SpaceBetween) {
        for (color in colors) {
            // Every entry must be a u0.v_2; any other element throws a ClassCastException here.
            val value = (color as u0.v_2).a
            // The value's bits go to Color as a ULong. Each swatch is a 14 dp circle with a 1 dp
            // ring in the theme's outline colour.
            Box(Modifier.size(14.dp).background(Color(value.toULong()), CircleShape).border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                .clickable { onClick(u0.v_2(value)) })
        }
    }
}
