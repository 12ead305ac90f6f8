/*
 * Groups the serializable Family and Style enums; isBold and isItalic both return true for
 * BoldItalic, so it counts as both.
 */
package drawing

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

class Font {
    @Keep
    @Serializable
    enum class Family {
        Serif,
        Monospace,
        SansSerif
    }

    @Keep
    @Serializable
    enum class Style {
        Normal,
        Bold,
        Italic,
        BoldItalic;

        val isBold get() = this == Bold || this == BoldItalic

        val isItalic get() = this == Italic || this == BoldItalic
    }
}
