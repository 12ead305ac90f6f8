@file:JvmName("CheckerboardBackgroundKt")

package icons

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A light grey and white checkerboard over the modifier's bounds, behind colour swatches: it shows through translucent colours. */
@Composable
fun CheckerboardBackground(modifier: Modifier) {
    Canvas(modifier) {
        val cell = 6.dp.toPx()
        drawRect(Color.White)
        var row = 0
        var y = 0f
        while (y < size.height) {
            var x = if (row % 2 == 0) 0f else cell
            while (x < size.width) {
                drawRect(Color.LightGray, Offset(x, y), Size(cell, cell))
                x += 2 * cell
            }
            y += cell
            row++
        }
    }
}
