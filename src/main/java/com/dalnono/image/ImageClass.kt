package com.dalnono.image

/**
 * An RGBA8 image in libimage's native pixel memory: its size and the pointer that the native calls
 * take (the class that Image.kt, ImageEncoder.kt and the brush tool use; the first commit has no
 * file of it).
 */
class Image(val width: Int, val height: Int, val pixelsPtr: Long)
