@file:JvmName("BrushCopyExtKt")

package com.dalnono.brushtool.model

/** BrushCopyKt.copyBrush in the form its Kotlin callers use: every setting of brush into this one. */
fun Brush.copyBrush(brush: Brush) = BrushCopyKt.copyBrush(this, brush)
