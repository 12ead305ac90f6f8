package layer

/** A layer's texture at its offset (texture.TextureRegion) under the name altezo/image/ktx/Copy.kt gives it. */
typealias TextureLayerSource = texture.TextureRegion

/**
 * Puts image at offset in the region (TextureRegion.reset, releasing the image it held) under the
 * name Copy.kt gives it; Copy.kt passes ignoreIfFailed = true, and nothing here can fail.
 */
fun TextureLayerSource.setImage(image: texture.TextureRef?, offset: geometry.Offset, ignoreIfFailed: Boolean) =
    reset(image, offset, true)
