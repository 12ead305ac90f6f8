/*
 * Mutable font settings for text layers; the no-argument constructor gives size 72, Normal style
 * and Serif family.
 */
package com.dalnono.rasm.model

import androidx.annotation.Keep

data class Font(
    @JvmField var size: Float,
    @JvmField var style: Style,
    @JvmField var familyName: Family
){
    constructor(): this(
        72f,
        Style.Normal,
        Family.Serif
    )

    @Keep
    enum class Style {
        Normal, Bold, Italic, BoldItalic;
        // BoldItalic counts as both bold and italic, so each flag matches two constants.
        val isBold get() = this == Bold || this == BoldItalic
        val isItalic get() = this == Italic || this == BoldItalic

        companion object
    }

    @Keep
    enum class Family {
        Serif, Monospace, SansSerif;

        companion object
    }
}
