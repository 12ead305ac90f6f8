package app.gallery.navigation

import kotlinx.serialization.Serializable

/** The route of the destination with the back handler (BackHandledScreen) in the gallery's NavHost. */
@Serializable
object GalleryRoute
