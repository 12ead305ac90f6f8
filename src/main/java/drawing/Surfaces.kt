package drawing

/** A Skia image over a locked texture (skia.wrapper.Image) under the name altezo/image/ktx/Copy.kt gives it. */
typealias SurfaceResult = skia.wrapper.Image

/** A native paint (skia.wrapper.Paint2) under the name altezo/image/ktx/Copy.kt gives it. */
typealias PaintWrapper = skia.wrapper.Paint2
