package app.geometry

import geometry.ContainerSize
import geometry.FloatSize

/** A whole-pixel size as floats (app.ui.AppUtils.toRect2), as LayerTransformationKt converts it. */
fun ContainerSize.toFloatSize(): FloatSize = app.ui.AppUtils.toRect2(this)
