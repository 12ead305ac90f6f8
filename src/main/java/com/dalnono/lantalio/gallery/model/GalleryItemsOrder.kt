/*
 * Four gallery sort orders, by name or date, ascending or descending.
 */
package com.dalnono.lantalio.gallery.model

import androidx.annotation.Keep

@Keep
enum class GalleryItemsOrder {
    NameAscending, NameDescending, DateAscending , DateDescending
}
