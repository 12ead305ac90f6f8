package util

/** Releases the surface and sends what was drawn on it to the GPU (skia.wrapper.TextureSurface.releaseAndFlush). */
fun drawing.PoolCreatedResult.safeRelease() =
    skia.wrapper.TextureSurface.releaseAndFlush(this as Any as skia.wrapper.TextureSurface)

/** The surface over texture that pool shares (com.bumptech.glide.c_2.e), whose snapshot altezo/image/ktx/Copy.kt's drawRegion reads; give it back with safeRelease. */
fun copyToTempSurface(pool: app.cache.ReferenceCache, texture: gpu.BackendTexture): skia.wrapper.TextureSurface =
    com.bumptech.glide.c_2.e(pool, texture)

@JvmName("safeReleaseSurface")
fun skia.wrapper.TextureSurface.safeRelease() = skia.wrapper.TextureSurface.releaseAndFlush(this)
