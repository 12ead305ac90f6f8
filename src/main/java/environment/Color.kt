package environment

import drawing.environment.ConfigStore
import drawing.environment.DrawingEnvironmentKt

/** The colour the drawing environment's settings hold (DrawingEnvironmentKt.getColor). */
fun ConfigStore.getColor2(): Int = DrawingEnvironmentKt.getColor(this)
