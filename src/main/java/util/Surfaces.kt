package util

/** Releases the surface and sends what was drawn on it to the GPU (skia.wrapper.TextureSurface.releaseAndFlush). */
fun drawing.PoolCreatedResult.safeRelease() =
    skia.wrapper.TextureSurface.releaseAndFlush(this as Any as skia.wrapper.TextureSurface)
