/*
 * Four export format constants; @Keep stops shrinkers from removing or renaming them.
 */
package com.dalnono.lantalio.gallery.model

import androidx.annotation.Keep

@Keep
enum class ExportFormat {
    PNG, JPG, WebP,
    Rasm
}
