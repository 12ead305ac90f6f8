/*
 * Holds a colour as one packed ARGB int. Each getter scales its channel from 0–255 to 0–1.
 */
package altezo.image

import android.graphics.Color
import androidx.annotation.Keep
import kotlin.math.roundToInt

@Keep
@JvmInline
value class Pixel(val argb: Int) {
    val a get() = Color.alpha(argb).toFloat() / 255

    val r get() = Color.red(argb).toFloat() / 255

    val g get() = Color.green(argb).toFloat() / 255

    val b get() = Color.blue(argb).toFloat() / 255

    /**
     * The scaling is reversed with rounding and clamping: r = 0.5 gives 127.5, which becomes 128,
     * and 1.2 clamps to 255.
     */
    constructor(
        a: Float,
        r: Float,
        g: Float,
        b: Float,
    ) : this(
        Color.argb(
            (255 * a).roundToInt().coerceIn(0, 255),
            (255 * r).roundToInt().coerceIn(0, 255),
            (255 * g).roundToInt().coerceIn(0, 255),
            (255 * b).roundToInt().coerceIn(0, 255)
        )
    )

    override fun toString(): String {
        // Channels print in r, g, b, a order, not the ARGB order of the packed value.
        return "vec4($r, $g, $b, $a)"
    }
}
