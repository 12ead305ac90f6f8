/*
 * Wraps native calls that allocate a pixel buffer, returned as a Long handle, and release it.
 */
package altezo.image

fun allocatePixels(width: Int, height: Int): Long {
    return nativeAllocatePixels(width, height)
}

private external fun nativeAllocatePixels(width: Int, height: Int): Long

fun releaseImage(pixelsPtr: Long) {
    nativeReleaseImage(pixelsPtr)
}

private external fun nativeReleaseImage(pixelsPtr: Long)
