package layer

/** A layer's texture at its offset (texture.TextureRegion) under the name altezo/image/ktx/Copy.kt gives it. */
typealias TextureLayerSource = texture.TextureRegion
