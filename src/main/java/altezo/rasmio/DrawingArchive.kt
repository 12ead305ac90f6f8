package altezo.rasmio

import app.image.CpuImage
import drawing.DrawingPath
import java.io.File

/**
 * A saved drawing being read: its latest version directory (file), drawing.json and the layers'
 * pixels by layer id (the layer file's base name), which the reader fills in on the task thread.
 */
class DrawingArchive(@JvmField val path: DrawingPath, drawingsDir: File) {
    @JvmField
    val file: File = File(path.drawingDir(drawingsDir), VersionUtils.findLatestVersion(path.drawingDir(drawingsDir))!!.toString())

    @JvmField
    val layersDir = File(file, "layers")

    @JvmField
    val textures = LinkedHashMap<String, CpuImage>()

    lateinit var drawingJSONString: String

    /** Releases the layers' pixels that nobody took over. */
    fun close() {
        textures.values.forEach { it.release() }
        textures.clear()
    }
}

/** The folder of a drawing: <drawings>/<folder>/<name> (the same as app.ui.AppUtils.getDrawingDir). */
private fun DrawingPath.drawingDir(drawingsDir: File): File = File(File(drawingsDir, folder), name)
