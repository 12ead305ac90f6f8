package util

import android.graphics.Rect
import android.graphics.RectF
import geometry.ContainerSize
import geometry.Offset
import geometry.Size2

/** The rect's top-left corner, under the name Copy.kt gives it. */
val Rect.intOffset: Offset get() = Offset(left, top)

/** The rect's width and height, under the name Copy.kt gives it. */
val Rect.intSize: Size2 get() = Size2(width(), height())

/** The rectangle of size at offset: util.IntUtils.rectOf on the built size and offset, as Copy.kt calls it. */
fun rectOf(size: ContainerSize, offset: Offset) = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

fun Rect.toRectF(): RectF = IntUtils.toRectF(this)
