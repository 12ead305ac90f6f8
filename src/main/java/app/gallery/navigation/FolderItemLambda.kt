package app.gallery.navigation

import androidx.activity.ComponentActivity

/** Back from a folder's grid: the activity's back press (which pops the grid off the NavHost). */
class FolderItemLambda(private val activity: ComponentActivity, kind: Int) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
