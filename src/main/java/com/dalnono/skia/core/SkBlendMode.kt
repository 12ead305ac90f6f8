/*
 * Twenty-nine blend mode constants. @Keep stops code shrinkers from removing or renaming them, and
 * reordering them would change the ordinal of every constant that moves.
 */
package com.dalnono.skia.core

import androidx.annotation.Keep

@Keep
enum class SkBlendMode {
    Clear,
    Src,
    Dst,
    SrcOver,
    DstOver,
    SrcIn,
    DstIn,
    SrcOut,
    DstOut,
    SrcATop,
    DstATop,
    Xor,
    Plus,
    Modulate,
    Screen,
    Overlay,
    Darken,
    Lighten,
    ColorDodge,
    ColorBurn,
    HardLight,
    SoftLight,
    Difference,
    Exclusion,
    Multiply,
    Hue,
    Saturation,
    Color,
    Luminosity
}
