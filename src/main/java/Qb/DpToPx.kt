package Qb

import android.content.res.Resources
import android.util.TypedValue

/** Density-independent pixels to pixels, with the system display metrics. */
fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Float.dpToPx: Float get() = dpToPx()
