package pixels

/** androidx.compose.ui.text's ceilToIntPx (a width in pixels rounded up) under a made-up name. */
object Pixels {
    @JvmStatic
    fun ceilToInt(value: Float): Int = kotlin.math.ceil(value).toInt()
}
