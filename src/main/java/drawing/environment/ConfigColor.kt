package drawing.environment

/** The tool colour under the name BrushExtension reads it by. */
val ConfigStore.color: Int get() = DrawingEnvironmentKt.getColor(this)
