package shapes

import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.shape.RoundedCornerShape (its four corners) under a made-up name (Kotlin callers only). */
typealias CornerShape = androidx.compose.foundation.shape.RoundedCornerShape

/** androidx.compose.foundation.shape.CornerSize(Dp) under a made-up name, the size in dp as a float. */
fun CornerSize(size: Float): androidx.compose.foundation.shape.CornerSize = androidx.compose.foundation.shape.CornerSize(size.dp)
