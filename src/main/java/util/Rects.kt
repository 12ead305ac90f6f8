package util

import android.graphics.Rect
import geometry.Offset
import geometry.Size2

/** The rect's top-left corner, under the name Copy.kt gives it. */
val Rect.intOffset: Offset get() = Offset(left, top)

/** The rect's width and height, under the name Copy.kt gives it. */
val Rect.intSize: Size2 get() = Size2(width(), height())
