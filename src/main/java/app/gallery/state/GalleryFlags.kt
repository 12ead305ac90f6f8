package app.gallery.state

import androidx.lifecycle.G_2

object GalleryFlags {
    /** Whether the gallery shows a back button (the drawing page's gallery on wide windows). */
    @JvmField
    val HAS_BACK_BUTTON = G_2(false)
}
