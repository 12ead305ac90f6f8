// Compose text's Android typeface style helper under the shrunk name app.bridge.KotlinHandler calls: weights of
// 600 and more are bold, style 1 is italic.
package helpers

import android.graphics.Typeface
import typefaces.FontWeight

object ListUtils {
    @JvmStatic
    fun typefaceStyle(weight: FontWeight, style: Int): Int =
        (if (weight.weight >= 600) Typeface.BOLD else 0) or (if (style == 1) Typeface.ITALIC else 0)
}
