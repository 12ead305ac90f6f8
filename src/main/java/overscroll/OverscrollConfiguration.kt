/*
 * Holds a fixed glow color and empty draw padding with value semantics. Equality requires the
 * exact same class and equal fields. The hash is glowColor's hash times 31 plus the padding's
 * hash.
 */
package overscroll

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other?.javaClass?.equals(OverscrollConfiguration::class.java) == true
                && (other as OverscrollConfiguration).glowColor == glowColor
                && drawPadding == other.drawPadding
    }
    override fun hashCode(): Int {
        var spec = glowColor.hashCode() * 31
        return spec + drawPadding.hashCode()
    }
    override fun toString(): String {
        return "OverscrollConfiguration(" +
                "glowColor=$glowColor, " +
                "drawPadding=$drawPadding)"
    }
}
