package app.files

import app.ui.AppUtils
import drawing.DrawingPath
import java.io.File

/**
 * Where a drawing's files are: <storage dir>/<folder>/<name>/ holds its version directories, the
 * latest version holds drawing.json, drawing.png|rraw, thumbnail.png|rraw and layers/.
 * The first commit's app.ui.AppUtils holds these; the name is the one app.actions.ActionTask calls.
 */
object DrawingFiles {
    /** The drawing's directory (all its versions) inside a storage directory. */
    @JvmStatic
    fun getDrawingDir(path: DrawingPath, storageDir: File): File = AppUtils.getDrawingDir(path, storageDir)

    /** The directory of the path's version inside a storage directory; null when it has no version. */
    @JvmStatic
    fun getVersionDir(path: DrawingPath, storageDir: File): File? = AppUtils.getVersionDir(path, storageDir)

    /** getVersionDir for a path that has a version. */
    @JvmStatic
    fun resolveDrawingDir(path: DrawingPath, storageDir: File): File = getVersionDir(path, storageDir)!!

    /** The drawing's thumbnail: thumbnail.png, else thumbnail.rraw, else null. */
    @JvmStatic
    fun findThumbnailFile(path: DrawingPath): File? = AppUtils.findThumbnailFile(path)

    /** Writes text to file through "<name>.tmp" next to it, so a reader never sees half a file. */
    @JvmStatic
    fun writeTextAtomically(file: File, text: String) = AppUtils.writeTextAtomically(file, text)
}
