/*
 * Lists the image formats; encoders pass each constant's lowercased name, such as rasmraw, to
 * native code.
 */
package com.dalnono.image

import androidx.annotation.Keep

@Keep
enum class ImageFormat {
    Png,Jpeg,WebP,RasmRaw
}
