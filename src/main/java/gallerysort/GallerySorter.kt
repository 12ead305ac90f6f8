/*
 * Sorts gallery entries for display. It drops everything that is not a LibraryItem, then orders
 * drawings and folders together by a shared name key or timestamp key.
 */
package gallerysort

import com.dalnono.lantalio.gallery.model.GalleryItemsOrder
import items.DrawingItem
import items.FolderItem
import items.LibraryItem

object GallerySorter {
    /** The gallery items in the given order: by name (a drawing's directory name) or by date. */
    @JvmStatic
    fun sort(items: List<*>, order: GalleryItemsOrder?): List<LibraryItem> {
        // filterIsInstance also drops null entries, so a list holding only nulls or other types
        // sorts to an empty list.
        val list = items.filterIsInstance<LibraryItem>()
        // A null order falls back to newest first.
        return when (order ?: GalleryItemsOrder.DateDescending) {
            // Names compare as plain Strings, so uppercase sorts before lowercase ("Zoo" before
            // "apple"). The sort is stable, so equal names keep their input order.
            GalleryItemsOrder.NameAscending -> list.sortedBy { nameOf(it) }
            GalleryItemsOrder.NameDescending -> list.sortedByDescending { nameOf(it) }
            GalleryItemsOrder.DateAscending -> list.sortedBy { timeOf(it) }
            GalleryItemsOrder.DateDescending -> list.sortedByDescending { timeOf(it) }
        }
    }

    private fun nameOf(item: LibraryItem): String = when (item) {
        is DrawingItem -> item.id.name
        is FolderItem -> item.name
    }

    private fun timeOf(item: LibraryItem): Long = when (item) {
        is DrawingItem -> item.timestamp
        is FolderItem -> item.timestamp
    }
}
