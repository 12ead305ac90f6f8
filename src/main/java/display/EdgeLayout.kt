package display

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** A screen drawn edge to edge, behind the system bars (androidx enableEdgeToEdge). */
object EdgeLayout {
    @JvmStatic
    fun enable(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
