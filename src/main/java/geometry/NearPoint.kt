package geometry

import com.bumptech.glide.c_2

/** Whether a touch here is on a handle at other (within half a 48 dp touch target). */
infix fun Location.isNearPoint(other: Location): Boolean = c_2.w(this, other)
