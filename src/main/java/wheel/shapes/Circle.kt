package wheel.shapes

import android.graphics.PointF

/** A circle of the colour disc: its centre and radius in view pixels. */
class Circle(@JvmField val center: PointF, @JvmField val radius: Float)
