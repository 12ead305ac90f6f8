package com.dalnono.lantalio.drawing.controllers.brushes.ktx

import androidx.annotation.Keep

@Keep
enum class ToolType {
    Fill,
    Brush,
    Eraser,
    Smudge,
    Blend;

    // Fully qualified because the Brush entry shadows the model class inside this enum
    fun toBrushType(): com.dalnono.brushtool.model.Brush.Type? = when (this) {
        // Fill has no brush type, so callers must handle null.
        Fill -> null
        Brush -> com.dalnono.brushtool.model.Brush.Type.Normal
        Eraser -> com.dalnono.brushtool.model.Brush.Type.Eraser
        Smudge -> com.dalnono.brushtool.model.Brush.Type.Smudge
        Blend -> com.dalnono.brushtool.model.Brush.Type.Blend
    }
}
