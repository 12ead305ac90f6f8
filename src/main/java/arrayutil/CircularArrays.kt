package arrayutil

/**
 * Helpers of the ring buffers in TouchEvents: an array whose logical start is at [start] is
 * unrolled so that it starts at index 0.
 */
object CircularArrays {

    /** A copy twice as long, holding the old ring's values in order from index 0. */
    @JvmStatic
    fun expand(start: Int, array: FloatArray): FloatArray {
        val expanded = FloatArray(array.size * 2)
        array.copyInto(expanded, 0, start, array.size)
        array.copyInto(expanded, array.size - start, 0, start)
        return expanded
    }

    /** Copies the ring of [size] values in [src] starting at [start] into [dst] from index 0. */
    @JvmStatic
    fun unroll(size: Int, start: Int, src: LongArray, dst: LongArray) {
        src.copyInto(dst, 0, start, size)
        src.copyInto(dst, size - start, 0, start)
    }
}
