/*
 * Two rating bar variant constants; @Keep stops shrinkers from renaming them.
 */
package com.dalnono.lantalio.gallery.rateapp

import androidx.annotation.Keep

@Keep
enum class AppRatingBarVariant {

    WithArrowToward5thStar,
    JustStars,
}
