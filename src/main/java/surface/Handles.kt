package surface

/** A Skia image over a locked texture (skia.wrapper.Image) under the name altezo/filltool gives it. */
typealias ImageHandle = skia.wrapper.Image

/** A native shader (skia.wrapper.ShaderHandle) under the name altezo/filltool gives it. */
typealias ShaderHandle = skia.wrapper.ShaderHandle

/** A native paint (skia.wrapper.Paint2) under the name altezo/filltool/FindDistances.kt gives it. */
typealias PaintHandle = skia.wrapper.Paint2
