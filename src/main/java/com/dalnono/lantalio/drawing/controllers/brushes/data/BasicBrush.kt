package com.dalnono.lantalio.drawing.controllers.brushes.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Information of a basic brush
 */
@Keep
@Serializable
data class BasicBrush(val id: String, val icon: BrushIcon)
