package altezo.rasmio

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.files.DrawingFiles
import drawing.DrawingPath
import items.DrawingItem
import items.FolderItem
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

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
     * every other folder as one item.
     */
    @JvmStatic
    fun itemsInFolder(folderName: String, folders: List<FolderItem>): List<Any> {
        val result = ArrayList<Any>()
        for (folder in folders) {
            if (folder.name == folderName) result.addAll(folder.drawings)
            else if (folderName == "root") result.add(folder)
        }
        return result
    }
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

    /** Copies a drawing (all its versions) into a folder, under a free name. */
    @JvmStatic
    fun copyInto(path: DrawingPath, folder: String) {
        val source = DrawingFiles.getDrawingDir(path, RasmDirs.drawingsDir())
        val target = File(RasmDirs.drawingsDir(), folder)
        require(source.exists())
        target.mkdirs()
        require(source.copyRecursively(File(target, RasmFiles.uniqueFileName(target, source.name, ""))))
    }

    /** Moves a drawing into a folder, under a free name. */
    @JvmStatic
    fun moveInto(path: DrawingPath, folder: String) {
        RasmFiles.moveFileInto(DrawingFiles.getDrawingDir(path, RasmDirs.drawingsDir()), File(RasmDirs.drawingsDir(), folder))
    }

    /**
     * Imports a .rasm file (a zip of the drawing's directory) into a folder as a drawing named name
     * (or a free variant of it). An entry that would land outside the drawing aborts the import
     * (SecurityException).
     */
    @JvmStatic
    fun importRasm(folder: String, name: String, openStream: () -> InputStream) {
        val folderDir = File(RasmDirs.drawingsDir(), folder)
        val drawingDir = File(folderDir, RasmFiles.uniqueFileName(folderDir, name, ""))
        val stream = openStream()
        try {
            ZipInputStream(stream).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val output = File(drawingDir, entry.name)
                    if (!output.canonicalPath.startsWith(drawingDir.canonicalPath)) throw SecurityException()
                    output.parentFile!!.mkdirs()
                    if (entry.isDirectory) output.mkdir()
                    else FileOutputStream(output, true).use { it.write(zip.readBytes()) }
                    zip.closeEntry()
                }
            }
        } catch (e: Exception) {
            // a damaged file (cut short) leaves no half drawing behind
            drawingDir.deleteRecursively()
            throw e
        }
        stream.close()
    }

    /** Renames a folder of the drawings directory. */
    @JvmStatic
    fun renameFolder(folder: String, newName: String) {
        require(File(RasmDirs.drawingsDir(), folder).renameTo(File(RasmDirs.drawingsDir(), newName)))
    }
}
