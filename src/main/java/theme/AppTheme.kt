/*
 * Wraps Compose content in Material 3 with the default dark or light colour scheme.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The Material 3 theme of the app's Compose screens. */
object AppTheme {
    @Composable
    @JvmStatic
    fun Theme(darkTheme: Boolean, content: @Composable () -> Unit) {
        // Only colours change; typography and shapes keep MaterialTheme's defaults.
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}
