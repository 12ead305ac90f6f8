package altezo.colorpicker.model

import androidx.annotation.Keep

@Keep()
enum class ColorPickerPage {
    RecentColors,
    Disc,
    Value,
    MaterialPalette;
}
