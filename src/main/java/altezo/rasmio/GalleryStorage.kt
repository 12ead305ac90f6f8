package altezo.rasmio

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.files.DrawingFiles
import drawing.DrawingPath
import items.DrawingItem
import items.FolderItem
import java.io.File

/** The drawings directory under the names some callers use. */
object DrawingsDirectory {
    @JvmStatic
    fun get(): File = RasmDirs.drawingsDir()

    @JvmStatic
    fun getFile(): File = RasmDirs.drawingsDir()
}

object DrawingsStore {
    @JvmStatic
    fun get(): File = RasmDirs.drawingsDir()
}

/** current = the drawings directory, backup = the trash. */
object DrawingFolders {
    @JvmStatic
    fun current(): File = RasmDirs.drawingsDir()

    @JvmStatic
    fun backup(): File = RasmDirs.trashDir()

    @JvmStatic
    fun listFolders(dir: File): List<FolderItem> = RasmFiles.listEntries(dir)

    @JvmStatic
    fun notifyChanged() = DrawingStorage.refresh()
}

/** The gallery's items: what a grid shows. */
object GalleryItems {
    /**
     * The items of a folder's grid: the drawings of the folder; the "root" folder's grid also shows
     * every other folder as one item (app.ui.AppUtils.itemsInFolder, which the first commit's ResultCollector calls).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun itemsInFolder(folderName: String, folders: List<FolderItem>): List<Any> = app.ui.AppUtils.itemsInFolder(folderName, folders) as List<Any>
}

/**
 * The gallery's operations on the drawings directory and the trash. Each runs on the task thread
 * (TaskPoster), one drawing or folder at a time.
 */
object GalleryStorage {
    /** The app's default preferences (the store AppPrefs.prefs reads): gallery_items_order, custom sizes. */
    @JvmStatic
    val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(RasmIOConfig.context)

    /** Moves a drawing (when it exists) to the same folder of the trash, stamped with the time now. */
    @JvmStatic
    fun moveToTrash(path: DrawingPath) {
        if (DrawingFiles.getDrawingDir(path, RasmDirs.drawingsDir()).exists()) {
            DrawingStorage.copy(path, RasmDirs.drawingsDir(), RasmDirs.trashDir(), System.currentTimeMillis())
        }
    }

    /** Moves a trashed drawing back to its folder, with the timestamp it had. */
    @JvmStatic
    fun restore(path: DrawingPath, timestamp: Long) {
        DrawingStorage.copy(path, RasmDirs.trashDir(), RasmDirs.drawingsDir(), timestamp)
        DrawingStorage.refresh()
    }

    /** Deletes a trashed drawing (all its versions) for good; drops its trash folder once empty. */
    @JvmStatic
    fun deleteFromTrash(path: DrawingPath) {
        DrawingFiles.getDrawingDir(path, RasmDirs.trashDir()).deleteRecursively()
        DrawingStorage.refresh()
    }
}
