package app.moreoptions

import android.view.View
import app.brushes.BrushIconHolder
import app.brushes.MelveTiaHolder

/**
 * Kinds 1 and 2 of app.moreoptions.ClickListener (app/moreoptions/ClickListener.java, whose other kinds need layer
 * classes that are not in the build): a tap on an icon of the icon picker (1) or on a brush set's name in the brushes
 * panel (2) hands the icon or the set to the row's callback (BrushIconHolder.extraBinding, MelveTiaHolder.listener,
 * which ClickListener.java calls onItemClick). When that class compiles, this file goes.
 */
class ClickListener(@JvmField val mode: Int, @JvmField val owner: Any?, @JvmField val onClick: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            1 -> (owner as BrushIconHolder).extraBinding.invoke(onClick)
            else -> (owner as MelveTiaHolder).listener.invoke(onClick)
        }
    }
}
