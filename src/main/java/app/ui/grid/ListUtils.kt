package app.ui.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ListUtils {
    /**
     * One row of the recent colours' grid (app.sketchbook.ui.CardGridLambda kind 1): a cell cellSize dp wide for each colour
     * (a u0.v_2), a null an empty cell; a tap hands the colour to onClick.
     */
    @JvmStatic
    @Composable
    fun ItemRow(row: List<*>, onClick: (Any?) -> Any?, modifier: Modifier?, cellSize: Float) {
        Row(modifier ?: Modifier) {
            for (color in row) {
                val cell = Modifier.size(cellSize.dp).padding(4.dp)
                if (color == null) {
                    Box(cell.border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape))
                } else {
                    Box(cell.background(Color((color as u0.v_2).a.toULong()), CircleShape)
                        .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape).clickable { onClick(color) })
                }
            }
        }
    }
}
