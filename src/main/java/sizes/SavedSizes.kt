package sizes

import app.sketchbook.ui.CanvasSize
import app.sketchbook.ui.PersistedItemStore

/** The drawing sizes the user saved for new drawings (app/platform/ViewUtils.kt's size list shows them). */
object SavedSizes {
    fun load(): List<CanvasSize> = PersistedItemStore.loadItems().filterIsInstance<CanvasSize>()
}
