package units

/** The app's dp-to-pixels (app.platform.ViewUtils.dpToPx) under the holder name app/util/AppUtils.kt gives it. */
object Dimensions {
    @JvmStatic
    fun dpToPx(dp: Float): Float = app.platform.ViewUtils.dpToPx(dp)
}
