package graphics

import android.graphics.Rect
import geometry.ContainerSize
import geometry.Offset
import geometry.Size2

/** The rect's top-left corner. */
fun Rect.toOffset(): Offset = Offset(left, top)

/** The rect's width and height. */
fun Rect.toSize(): Size2 = Size2(width(), height())

/** A rect of this size with its top-left corner at offset. */
fun ContainerSize.toRectAt(offset: Offset): Rect = Rect(offset.x, offset.y, offset.x + width, offset.y + height)
