package com.dalnono.gl

import androidx.annotation.Keep

/**
 * Defines how a source pixel will combine
 * with the destination pixel when drawn to the
 * canvas.
 */
@Keep
enum class GLBlendMode {
    /**
     * Clears the destination to transparent
     */
    Clear,

    /**
     * Hue and Saturation is kept from the source
     * colors, while Luminosity is kept from the
     * destination
     */
    Color,

    /**
     * Darkens the destination to reflect the source,
     * increasing contrast.
     */
    ColorBurn,

    ColorComponents,

    /**
     * Brightens the destination to reflect the source,
     * decreasing contrast.
     */
    ColorDodge,

    /**
     * Keeps the darker of source and destination
     */
    Darken,

    /**
     * Subtracts the darker of source and destination
     * from the lighter one
     */
    Difference,

    /**
     * Preserves destination and ignores source
     */
    Dst,

    /**
     * Destination that overlaps the source, is
     * composited with the source. Destination is
     * placed elsewhere.
     */
    DstATop,

    /**
     * Destination is placed where it overlaps the source.
     */
    DstIn,

    /**
     * The destination is placed where it falls
     * outside of the source.
     */
    DstOut,

    /**
     * The destination which overlaps the source,
     * replaces the source.
     * Source is placed elsewhere.
     */
    DstOver,

    /**
     * Similar to **difference** but with less
     * contrast
     */
    Exclusion,

    /**
     * Multiplies or screens the colors, depending
     * on the source color
     */
    HardLight,

    /**
     * Hue is kept from the source colors, while the
     * Luminosity and Saturation is kept from the
     * destination
     */
    Hue,

    /**
     * Keeps the lighter of source and destination
     */
    Lighten,

    /**
     * Luminosity is kept from the source, while
     * Hue and Saturation is kept from the destination
     */
    Luminosity,

    /**
     * Multiplies the source by the destination
     */
    Modulate,

    /**
     * Multiplies source by the destination
     */
    Multiply,

    /**
     * Perform the multiply or screen algorithm
     * dependent on the color of the destination
     */
    Overlay,

    /**
     * Adds the destination to the source, clamped
     * to 1
     */
    Plus,

    /**
     * Saturation is kept from the source colors,
     * while Hue and Luminosity is kept from the
     * destination
     */
    Saturation,

    /**
     * Result is `1 - ( 1 - source ) * ( 1 - destination )`
     */
    Screen,

    /**
     * Same as **hard light**, but with less aggressive
     * effects
     */
    SoftLight,

    /**
     * Replaces destination with source
     */
    Src,

    /**
     * Source that overlaps the destination, is
     * composited with the destination. Source is
     * placed elsewhere.
     */
    SrcATop,

    /**
     * Source is placed where it overlaps the destination.
     */
    SrcIn,

    /**
     * The source is placed, where it falls outside of
     * destination.
     */
    SrcOut,

    /**
     * The source which overlaps the destination,
     * replaces the destination. Destination is
     * placed elsewhere.
     */
    SrcOver,

    /**
     * Source and destination are placed where
     * they do not overlap.
     */
    Xor;
}
