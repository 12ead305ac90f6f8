package app.ui.components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/** The width class of the window (Material breakpoints 600 and 840 dp). */
enum class WindowWidth { Compact, Medium, Expanded }

object ComponentStateProvider {
    /** The width class of the activity's window, for the content below MainActivityContent. */
    @JvmField
    val LOCAL = staticCompositionLocalOf { WindowWidth.Compact }

    @Composable
    @JvmStatic
    fun remember(activity: Activity): WindowWidth {
        val width = LocalConfiguration.current.screenWidthDp
        return when {
            width < 600 -> WindowWidth.Compact
            width < 840 -> WindowWidth.Medium
            else -> WindowWidth.Expanded
        }
    }
}
