package selection

/** Finds the boundaries of text segments around an offset; -1 when there is none (com.bumptech.glide.AppUtils implements it). */
interface SegmentFinder {
    fun findStartBoundary(offset: Int): Int

    fun findEndBoundary(offset: Int): Int

    fun nextEnd(offset: Int): Int

    fun previousStart(offset: Int): Int
}
