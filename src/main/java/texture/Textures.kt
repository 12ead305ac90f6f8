package texture

/** A GPU texture (app.image.GpuTextureImage) under the name altezo/image/ktx/Copy.kt gives it. */
typealias TextureRef = app.image.GpuTextureImage

/** A CPU image with its pixmap (app.image.CpuImage) under the name altezo/image/ktx/Copy.kt gives it. */
typealias TextureEntry = app.image.CpuImage

/** The images' pixel layouts (app.image.PixelFormat) under the name altezo/image/ktx/Copy.kt gives them. */
typealias PixelFormat = app.image.PixelFormat
