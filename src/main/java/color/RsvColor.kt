package color

import android.graphics.Color
import angles.DialAngles

/**
 * The colour disc's colour: the hue as an angle of the dial (degrees, DialAngles' convention),
 * saturation and value in 0..1.
 */
data class RsvColor(val hue: Float, val saturation: Float, val value: Float) {
    val unpackHue: Float get() = hue
    val unpackSaturation: Float get() = saturation
    val unpackValue: Float get() = value

    /** The dial angle turned back into a hue, as an opaque Android colour. */
    fun toAndroidColor(): Int =
        Color.HSVToColor(floatArrayOf(DialAngles.interpolate(hue, DialAngles.angleToFraction), saturation, value))
}

fun packHsv(hue: Float, saturation: Float, value: Float) = RsvColor(hue, saturation, value)
