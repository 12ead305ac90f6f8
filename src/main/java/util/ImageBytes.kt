package util

import app.image.GpuTextureImage
import app.image.PixelFormat

/** The memory the image's pixels take: 4 bytes a pixel for RGBA8, 8 for half floats. */
fun GpuTextureImage.byteSize(): Long =
    width.toLong() * height * (if (format == PixelFormat.RGBAF16) 8 else 4)
