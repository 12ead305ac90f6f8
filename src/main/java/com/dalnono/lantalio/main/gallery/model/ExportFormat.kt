/*
 * Choices of export format for gallery items, kept intact by @Keep.
 */
package com.dalnono.lantalio.main.gallery.model

import androidx.annotation.Keep

@Keep
enum class ExportFormat {
    PNG,JPG,WebP,Rasm
}
