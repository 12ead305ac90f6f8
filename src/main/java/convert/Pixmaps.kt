package convert

import altezo.image.ktx.copyTextureToPixmap
import texture.TextureEntry
import texture.TextureRef

/**
 * Reads the texture into a new CPU image of its size (Copy.kt's copyTextureToPixmap); with
 * releaseThis, the texture is released once read.
 */
fun TextureRef.encodeToPixmap(releaseThis: Boolean): TextureEntry {
    val pixmap = TextureEntry(size)
    copyTextureToPixmap(pixmap)
    if (releaseThis) {
        release()
    }
    return pixmap
}
