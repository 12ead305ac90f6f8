/*
 * Lists the four colour picker pages and maps each one to a rounded Material icon through icon.
 */
package altezo.colorpicker.model

import androidx.annotation.Keep
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.DonutLarge
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Tune

@Keep()
enum class ColorPickerPage {
    RecentColors,
    Disc,
    Value,
    MaterialPalette;

    /** The page's tab icon (app.drawings.ui.ColorPickerIconContent draws it). */
    val icon: vector.VectorIcon
        get() = when (this) {
            RecentColors -> Icons.Rounded.History
            Disc -> Icons.Rounded.DonutLarge
            Value -> Icons.Rounded.Tune
            MaterialPalette -> Icons.Rounded.Apps
        } as Any as vector.VectorIcon
}
