/*
 * Chooses the stamp pipeline: Smudge and wet Brush render offscreen, Eraser and dry Brush
 * onscreen.
 */
package com.dalnono.brushtool

import androidx.annotation.Keep

@Keep
enum class BrushToolMode {
    Brush,
    Eraser,
    Smudge,
}
