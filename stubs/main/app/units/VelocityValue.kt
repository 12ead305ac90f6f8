// Stand-in: Compose's Velocity (two floats packed in a Long) as R8 left it.
package app.units

class VelocityValue(val value: Long) {
    companion object {
        /** Component-wise difference of two packed velocities. */
        fun minus(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) - Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
