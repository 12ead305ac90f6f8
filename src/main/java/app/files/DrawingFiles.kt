package app.files

import altezo.rasmio.RasmDirs
import drawing.DrawingPath
import java.io.File
import java.io.FileOutputStream

/**
 * Where a drawing's files are: <storage dir>/<folder>/<name>/ holds its version directories, the
 * latest version holds drawing.json, drawing.png|rraw, thumbnail.png|rraw and layers/.
 * (The first commit's AppUtils holder carries copies of these under the same names.)
 */
object DrawingFiles {
    /** The drawing's directory (all its versions) inside a storage directory. */
    @JvmStatic
    fun getDrawingDir(path: DrawingPath, storageDir: File): File = File(storageDir, path.folder + "/" + path.name + "/")

    /** The directory of the path's version inside a storage directory; null when it has no version. */
    @JvmStatic
    fun getVersionDir(path: DrawingPath, storageDir: File): File? =
        path.version?.let { File(getDrawingDir(path, storageDir), it.toString()) }

    /** getVersionDir for a path that has a version. */
    @JvmStatic
    fun resolveDrawingDir(path: DrawingPath, storageDir: File): File = getVersionDir(path, storageDir)!!

    /**
     * The version directory of a drawing in the drawings directory or else in the trash (the first
     * that holds the drawing's directory, even if that version is missing); throws when neither does.
     */
    @JvmStatic
    fun findVersionDir(path: DrawingPath): File? {
        for (dir in listOf(RasmDirs.drawingsDir(), RasmDirs.trashDir())) {
            if (getDrawingDir(path, dir).exists()) return getVersionDir(path, dir)
        }
        throw Exception()
    }

    /** The drawing's picture: drawing.png, else drawing.rraw, else null. */
    @JvmStatic
    fun findDrawingFile(path: DrawingPath): File? = findPngOrRaw(path, "drawing")

    /** The drawing's thumbnail: thumbnail.png, else thumbnail.rraw, else null. */
    @JvmStatic
    fun findThumbnailFile(path: DrawingPath): File? = findPngOrRaw(path, "thumbnail")

    private fun findPngOrRaw(path: DrawingPath, name: String): File? {
        val dir = findVersionDir(path)
        return File(dir, "$name.png").takeIf { it.exists() } ?: File(dir, "$name.rraw").takeIf { it.exists() }
    }

    /**
     * Writes text to file through "<name>.tmp" next to it (written, synced, then renamed over the
     * target), so a reader never sees half a file. A directory target is rejected.
     */
    @JvmStatic
    fun writeTextAtomically(file: File, text: String) {
        require(!file.isDirectory)
        val parent = file.parentFile!!
        parent.mkdirs()
        val tmp = File(parent, file.name + ".tmp")
        FileOutputStream(tmp).use {
            it.write(text.toByteArray(Charsets.UTF_8))
            it.flush()
            it.fd.sync()
        }
        require(tmp.renameTo(file))
    }
}
