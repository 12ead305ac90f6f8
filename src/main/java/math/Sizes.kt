package math

import geometry.ContainerSize
import geometry.Offset

/** Whether location lies inside the size (app.ui.AppUtils.containsPoint) under the name GetPixel.kt gives it. */
fun ContainerSize.checkItemExists(location: Offset) = app.ui.AppUtils.containsPoint(this, location)
