package Pb

import com.google.android.gms.internal.measurement.B1_2

/** Density-independent pixels to pixels (B1_2.t), under the name OvalExtension and LineExtension call. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = B1_2.t(dp)
}
