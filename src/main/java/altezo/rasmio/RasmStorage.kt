package altezo.rasmio

import drawing.DrawingPath
import items.DrawingItem
import items.FolderItem
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * The drawings directory (filesDir/drawings) and the trash (filesDir/drawings_trash). Both hold
 * folder directories, each holding drawing directories <folder>/<name>/<version>/.
 */
object RasmDirs {
    // the first commit's app.drawing.tasks.ProviderFactory 20 / 19 compute them (from the app's context); the drawings
    // directory is made when missing: a new user's first folder is made in it with mkdir (FolderCreationTask 0)
    @JvmStatic
    fun drawingsDir(): File = (app.drawing.tasks.ProviderFactory(20).invoke() as File).apply { mkdirs() }

    @JvmStatic
    fun trashDir(): File = app.drawing.tasks.ProviderFactory(19).invoke() as File
}

object VersionUtils {
    /** The highest numbered version directory of a drawing directory, null when it has none. */
    @JvmStatic
    fun findLatestVersion(drawingDir: File): Int? =
        drawingDir.listFiles()?.filter { it.isDirectory }?.mapNotNull { it.name.toIntOrNull() }?.maxOrNull()
}

object RasmFiles {
    /** A layer file's name without its extension ("a1.rraw" -> "a1"): the layer's id. */
    @JvmStatic
    fun baseName(fileName: String): String = fileName.substringBeforeLast('.')

    /** name, or "name (2)", "name (3)"... : the first that names no file (with extension) in dir. */
    @JvmStatic
    fun uniqueFileName(dir: File, name: String, extension: String): String {
        var candidate = name
        var index = 2
        while (File(dir, candidate + extension).exists()) candidate = "$name (${index++})"
        return candidate
    }

    /**
     * Prepares a drawing's directory (all its versions) to be read: a version directory without
     * drawing.json (a save cut short) is deleted, so the latest version left is a whole one.
     */
    @JvmStatic
    fun prepare(drawingDir: File) {
        drawingDir.listFiles()?.filter { it.isDirectory && it.name.toIntOrNull() != null && !File(it, "drawing.json").exists() }
            ?.forEach { it.deleteRecursively() }
    }

    /** Moves file (a drawing's directory) into the directory destination, under a free name. */
    @JvmStatic
    fun moveFileInto(file: File, destination: File) {
        destination.mkdirs()
        require(file.renameTo(File(destination, uniqueFileName(destination, file.name, ""))))
    }

    /**
     * The folders of a drawings directory (or of the trash) with their drawings, each at its latest
     * version. A drawing directory without a version is not listed.
     */
    @JvmStatic
    fun listEntries(dir: File): List<FolderItem> =
        (dir.listFiles() ?: emptyArray()).filter { it.isDirectory }.sortedBy { it.name }.map { folder ->
            val drawings = (folder.listFiles() ?: emptyArray()).filter { it.isDirectory }.sortedBy { it.name }
                .mapNotNull { drawingDir ->
                    VersionUtils.findLatestVersion(drawingDir)?.let {
                        DrawingItem(DrawingPath(folder.name, drawingDir.name, it), drawingDir.lastModified())
                    }
                }
            FolderItem(folder.name, drawings, folder.lastModified())
        }

    /** Deletes a drawing's directory with all its versions (app.drawing.tasks.DrawingConfigLoader 0). */
    @JvmStatic
    fun removeDrawing(drawingDir: File) {
        drawingDir.deleteRecursively()
    }
}

/** The current listings; null until the first scan. Set on the task thread, read anywhere. */
object RasmState {
    @JvmField
    val drawings = MutableStateFlow<List<FolderItem>?>(null)

    @JvmField
    val trash = MutableStateFlow<List<FolderItem>?>(null)
}

object DrawingStorage {
    /**
     * Moves a drawing directory from one storage directory to the same folder of another (the
     * trash and back), under a free name, and stamps it with timestamp.
     */
    @JvmStatic
    fun copy(path: DrawingPath, fromDir: File, toDir: File, timestamp: Long) {
        val source = File(fromDir, path.folder + "/" + path.name)
        val folder = File(toDir, path.folder)
        folder.mkdirs()
        val target = File(folder, RasmFiles.uniqueFileName(folder, path.name, ""))
        require(source.renameTo(target))
        target.setLastModified(timestamp)
    }

    /** Removes the trash folders that no longer hold a drawing. */
    @JvmStatic
    fun refresh() {
        RasmDirs.trashDir().listFiles()?.filter { it.isDirectory && it.list().isNullOrEmpty() }?.forEach { it.delete() }
    }
}

/** The drawings directory under the name app.actions.ActionTask and tasks.DispatchingTask give it. */
object DrawingsDirectory {
    @JvmStatic
    fun get(): File = RasmDirs.drawingsDir()

    @JvmStatic
    fun getFile(): File = RasmDirs.drawingsDir()
}

/** current = the drawings directory, backup = the trash (app.editor.EnvironmentActions 28/29, app.belvenia.ActionInvoker). */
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
