package app.util3

import android.content.res.Resources

/** Theme colour lookups of the colour picker views. */
object CacheMap {
    /** The colour a theme attribute resolves to, or null when the theme does not define it. */
    @JvmStatic
    fun getThemeColor(theme: Resources.Theme, attr: Int): Int? {
        val array = theme.obtainStyledAttributes(intArrayOf(attr))
        try {
            return if (array.hasValue(0)) array.getColor(0, 0) else null
        } finally {
            array.recycle()
        }
    }
}

fun Resources.Theme.getColorAttr(attr: Int): Int? = CacheMap.getThemeColor(this, attr)
