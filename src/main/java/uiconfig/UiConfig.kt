package uiconfig

/** The same mode under the name NewCompactDrawingActivity reads. */
object UiConfig {
    @JvmStatic
    fun mode(): String = config.UiModes.current()
}
