package exports

import altezo.image.io.EncodedImageFormat
import altezo.image.io.encodeIntoBytes
import altezo.rasmio.RasmDirs
import altezo.rasmio.RasmFiles
import app.drawing.tasks.DrawingExportTask
import app.drawing.tasks.ThumbnailWriter
import app.files.DrawingFiles
import app.image2.ImageHeaderLoader
import drawing.DrawingPath
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The gallery's exports: pictures (PNG, JPEG, WebP) into the streams of the media store (ImageExportMapper), .rasm archives (a zip of
 * the drawing's directory) into streams the user picked, and the PNG conversions they rest on.
 */
object DrawingExports {
    /**
     * Writes a drawing's picture in a format into the stream openStream opens for it: an existing
     * drawing.png as it is for PNG; else drawing.png or drawing.rraw decoded and encoded. A drawing
     * without a readable picture writes nothing (and opens no stream).
     */
    @JvmStatic
    fun exportPicture(path: DrawingPath, format: EncodedImageFormat, openStream: (DrawingPath) -> OutputStream) {
        val versionDir = DrawingFiles.getVersionDir(path, RasmDirs.drawingsDir())
        val png = File(versionDir, "drawing.png")
        if (format == EncodedImageFormat.Png && png.exists()) {
            openStream(path).use { it.write(png.readBytes()) }
            return
        }
        val image = ImageHeaderLoader.loadHeader(png) ?: ImageHeaderLoader.loadHeader(File(versionDir, "drawing.rraw"))
        val encoded = image?.encodeIntoBytes(format)
        image?.release()
        if (encoded != null) openStream(path).use { it.write(encoded) }
    }

    /**
     * The steps of a .rasm export of drawings, in order, for TaskPoster.runWithProgress: per drawing
     * its picture, thumbnail and layers converted to PNG, then its directory zipped into the stream
     * that openStream opens for it.
     */
    @JvmStatic
    fun rasmExportSteps(paths: List<DrawingPath>, openStream: (DrawingPath) -> OutputStream): List<() -> Unit> =
        paths.flatMap { path ->
            val versionDir = DrawingFiles.resolveDrawingDir(path, RasmDirs.drawingsDir())
            val layersDir = File(versionDir, "layers")
            val layers = (layersDir.list() ?: emptyArray()).map { RasmFiles.baseName(it) }.toSet()
            listOf<() -> Unit>({ DrawingExportTask(versionDir, 1).invoke() }, { DrawingExportTask(versionDir, 2).invoke() }) +
                layers.map { layer -> { ThumbnailWriter.writeAsPng(File(layersDir, "$layer.rraw"), File(layersDir, "$layer.png")) } } +
                listOf<() -> Unit>({ zipDrawing(path, openStream(path)) })
        }

    /**
     * Zips a drawing's directory (every version) into stream, entries relative to it ("1/layers/a.png",
     * directories with a trailing "/"), and closes it.
     */
    @JvmStatic
    fun zipDrawing(path: DrawingPath, stream: OutputStream) {
        val root = DrawingFiles.getDrawingDir(path, RasmDirs.drawingsDir())
        ZipOutputStream(stream).use { zip ->
            for (file in root.walkTopDown()) {
                if (file == root) continue
                val name = file.absolutePath.removePrefix(root.absolutePath).removePrefix("/") + if (file.isDirectory) "/" else ""
                zip.putNextEntry(ZipEntry(name))
                if (file.isFile) file.inputStream().use { it.copyTo(zip) }
            }
        }
        stream.close()
    }
}
