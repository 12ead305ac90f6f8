package tools

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter

/* The icon buttons' parts that com.bumptech.glide.PremiumComposables.IconPainterButton uses. */

/** Whether a tool button's tap gives feedback: nothing in the app provides it, so it stays off. */
val LocalToolFeedback = staticCompositionLocalOf { false }

/** A tool button's tap: its action (the feedback is never on, see LocalToolFeedback). */
fun handleToolClick(onClick: () -> Unit, feedbackEnabled: Boolean) = onClick()

/** A tool button's icon: in the theme's primary colour while selected. */
@Composable
fun ToolIcon(painter: Painter, selected: Boolean, enabled: Boolean) {
    Icon(painter, contentDescription = null, tint = if (selected) MaterialTheme.colorScheme.primary else LocalContentColor.current)
}
