package app.perspective

/**
 * The angles (degrees, from a point's start angle) of the perspective guide's lines: majorTicks
 * for the point all lines of one-point (and the vertical point of three-point) perspective run
 * through, a full turn of lines every 15 degrees; ticks for the horizon's points, a fan of lines
 * every 5 degrees either side of the horizon.
 */
object TickLevels {
    @JvmField
    val majorTicks: ArrayList<Number> = ArrayList((0 until 180 step 15).map { it.toFloat() })

    @JvmField
    val ticks: ArrayList<Number> = ArrayList((-45..45 step 5).map { it.toFloat() })
}
