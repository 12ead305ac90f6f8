package app.line

import com.bumptech.glide.c_2
import extensions.ExtensionUtils
import geometry.Location

/**
 * The line guide as it is shown and touched: its line and whether it is selected (a selected line
 * is drawn in full with its handles; an unselected one faintly, without them). The handles are the
 * two ends, the close icon at a third of the line and the move icon at two thirds.
 */
class LineViewData(@JvmField val line: LineModel) {
    @JvmField
    var selected = true

    fun handles(): List<Location> = listOf(
        line.start,
        line.end,
        ExtensionUtils.pointAtAngle(line.start, line.end, 0.33f),
        ExtensionUtils.pointAtAngle(line.start, line.end, 0.66f),
    )

    fun isHandleAt(location: Location): Boolean = handles().any { c_2.w(location, it) }
}
