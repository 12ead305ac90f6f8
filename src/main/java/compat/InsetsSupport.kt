/*
 * Lets Java code set a view's window-insets listener through one static call, which hands the view
 * and listener unchanged to androidx ViewCompat.
 */
package compat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window insets of a view (androidx ViewCompat). */
object InsetsSupport {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
