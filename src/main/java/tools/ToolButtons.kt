package tools

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether a tool button's tap gives feedback (com.bumptech.glide.AppUtils.IconPainterButton): nothing in the app provides it, so it stays off. */
val LocalToolFeedback = staticCompositionLocalOf { false }
