/*
 * Gets a texture's pixel bounds from native code, which fills a four-int array that becomes
 * Rect(left, top, right, bottom).
 */
package altezo.image.ktx

import android.graphics.Rect
import texture.TextureEntry

fun TextureEntry.findBounds(): Rect {
    val rect = IntArray(4) {
        0
    }
    // The graphics library is loaded on every call, before the native function runs.
    System.loadLibrary("graphics")
    nativeFindBounds(
        pixelsPtr,
        size.width,
        size.height,
        rect,
    )

    return Rect(
        rect[0],
        rect[1],
        rect[2],
        rect[3],
    )
}

private external fun nativeFindBounds(
    pixelsPtr: Long,
    width: Int,
    height: Int,
    result: IntArray,
)

/** findBounds as altezo/fill/FillExtension.kt calls it. */
@JvmName("findBoundsOf")
fun findBounds(image: TextureEntry): Rect = image.findBounds()
