package items

import drawing.DrawingPath

/**
 * An entry of the gallery: a drawing or a folder of drawings. The listings of the drawings and
 * trash directories are lists of folders; a folder's grid shows its drawings, the root folder's
 * grid also shows the other folders.
 */
sealed interface LibraryItem

/**
 * A saved drawing. id locates it (folder, name and its latest version); timestamp is the last
 * change of its directory, in the trash the time it was moved there.
 */
data class DrawingItem(@JvmField val id: DrawingPath, @JvmField val timestamp: Long) : LibraryItem

/** A folder of the drawings directory (or of the trash) with the drawings it holds. */
data class FolderItem(
    @JvmField val name: String,
    @JvmField val drawings: List<DrawingItem>,
    @JvmField val timestamp: Long
) : LibraryItem
