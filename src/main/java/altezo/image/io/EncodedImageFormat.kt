/*
 * Names the encoder formats, which native calls receive lowercased.
 */
package altezo.image.io

import androidx.annotation.Keep

@Keep
enum class EncodedImageFormat {
    Png,
    Jpeg,
    WebP,
    RasmRaw,
}
