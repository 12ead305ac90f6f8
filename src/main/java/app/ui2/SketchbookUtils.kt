package app.ui2

import drawing.DrawingPath
import drawing.Layer
import drawing.environment.DrawingEnvironment
import drawing.environment.DrawingEnvironmentKt
import items.DrawingItem
import items.FolderItem

/**
 * Gallery helpers that the first commit's gallery lambdas call (GalleryActionLambda, MoveDrawingsHandler, TrashActionHandler),
 * and the drawing page's panel state applied to a drawing that has just opened (DrawingLoader).
 */
object SketchbookUtils {
    /** The selected drawings, and the drawings of the selected folders, in selection order. */
    @JvmStatic
    fun flattenItems(items: Collection<*>): ArrayList<DrawingItem> {
        val drawings = ArrayList<DrawingItem>()
        for (item in items) {
            when (item) {
                is DrawingItem -> drawings.add(item)
                is FolderItem -> drawings.addAll(item.drawings)
            }
        }
        return drawings
    }

    /**
     * A folder's drawings screen (a composable missing from the first commit, written from its caller, the DrawingsGrid
     * destination in app/gallery/navigation/ComposeLambda kind 0): the grid with its bars and dialogs, inside the
     * scaffold's padding, and the back arrow of a folder going to [onBack].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonRestartableComposable
    @androidx.compose.runtime.ExplicitGroupsComposable
    fun DrawingsScreen(modifier: androidx.compose.ui.Modifier, viewModel: app.drawings.DrawingsViewModel, navController: androidx.navigation.NavHostController, onBack: () -> Unit) {
        // its restart group, restarted by the first commit's app.drawings.ui.ComposableWrapper kind 1
        val restart = androidx.compose.runtime.currentComposer.startRestartGroup(-1399271390)
        app.gallery.ui.GalleryScreens.DrawingsScreen(viewModel, navController, modifier, onBack)
        restart.endRestartGroup()?.updateScope(
            app.drawings.ui.ComposableWrapper(modifier as modifiers.Modifier, viewModel, navController, onBack as functions.Action0, 0, 1)
                as (androidx.compose.runtime.Composer, Int) -> Unit
        )
    }

    /** A progress ring in the middle of the modifier's space (app.compose2.SwitchComposable's default variant restarts it). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LoadingIndicator(modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier, androidx.compose.ui.Alignment.Center) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }

    /** The paths of the selected drawings and of the drawings of the selected folders. */
    @JvmStatic
    fun extractIds(items: Collection<*>): ArrayList<DrawingPath> = ArrayList(flattenItems(items).map { it.id })

    /**
     * A drawing opens with a layer selected, as the page's panels and tools expect (a stroke paints
     * into the selected layer): the top layer, unless the settings restored name one of its layers.
     */
    @JvmStatic
    fun applyPanelState(environment: DrawingEnvironment) {
        val layers = environment.config.drawing.layers
        if (layers.isEmpty() || DrawingEnvironmentKt.indexOfSelectedLayer(environment) >= 0) return
        DrawingEnvironmentKt.selectedLayerIdProperty.setValue(
            environment.values, DrawingEnvironmentKt.delegatedProperties[1], (layers[layers.size - 1] as Layer).id
        )
    }
}
