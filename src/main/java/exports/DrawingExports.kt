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
 * The gallery's exports of pictures (PNG, JPEG, WebP) into the streams of the media store (ImageExportMapper); .rasm archives are
 * app.actions.ActionTask 13/14.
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
}
