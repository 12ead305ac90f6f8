package mathutils

/** The value held within [lower, upper] (math.MathUtils.clamp). */
fun Float.clamp(lower: Float, upper: Float): Float = math.MathUtils.clamp(this, lower, upper)
