package com.google.android.gms.internal.measurement

import android.content.res.Resources
import android.util.TypedValue

import kotlin.math.roundToInt

/** dp to pixels, rounded (system display metrics). */
fun Int.dp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).roundToInt()
