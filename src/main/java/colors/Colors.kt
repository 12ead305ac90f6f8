@file:JvmName("ColorsKt")

package colors

import android.graphics.Color

/**
 * The opaque colour halfway between two colours (each channel averaged, alpha dropped): the colour
 * of a node added between two gradient nodes. (The shrinker merged it into app.ui.helpers.SharedUtils.)
 */
fun mixColors(firstColor: Int, secondColor: Int): Int =
    Color.rgb(
        ((Color.red(firstColor) + Color.red(secondColor)) / 2),
        ((Color.green(firstColor) + Color.green(secondColor)) / 2),
        ((Color.blue(firstColor) + Color.blue(secondColor)) / 2)
    )
