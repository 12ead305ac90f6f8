package surfaces

/** A Skia image over a locked texture (skia.wrapper.Image) under the name app/util/AppUtils.kt gives it. */
typealias SurfaceResult = skia.wrapper.Image
