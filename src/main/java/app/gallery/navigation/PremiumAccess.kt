package app.gallery.navigation

/**
 * The gallery's premium access route (serial name
 * com.dalnono.lantalio.gallery.MainActivityDestination.PremiumAccess, serialized by app.editor.InitTask 18).
 */
object PremiumAccess
