package app.ui2

import drawing.DrawingPath
import items.DrawingItem
import items.FolderItem

/** Gallery helpers that the first commit's gallery lambdas call (GalleryActionLambda, MoveDrawingsHandler, TrashActionHandler). */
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

    /** The paths of the selected drawings and of the drawings of the selected folders. */
    @JvmStatic
    fun extractIds(items: Collection<*>): ArrayList<DrawingPath> = ArrayList(flattenItems(items).map { it.id })
}
