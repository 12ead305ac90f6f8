package app.callbacks

import altezo.rasmio.RasmDirs
import app.brushes2.BrushSlots
import app.files.DrawingFiles
import caltazo.CaltaZoKt
import com.bumptech.glide.CommonUtils
import com.dalnono.brushtool.model.Brush
import drawing.DrawingPath
import drawing.environment.BaseEnvironment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * Kinds 1 to 6 of the R8-merged app.callbacks.EnvironmentAction (app/callbacks/EnvironmentAction.java, whose
 * other kinds belong to other parts and don't compile): 1 edits the text layer with that id (TextActions.edit); 2 makes
 * the trash's view model of the folder named by the argument (app.gallery.navigation.NavDestinationContent 1's
 * initializer), with an empty selection; 3 copies
 * a drawing into the folder named by the argument, 4 unzips a .rasm archive into it as a new drawing, 5 moves a drawing
 * into it (the gallery's copy, import and move, on the task thread); 6, on the render thread, makes the brush picked in
 * the brushes panel the selected brush, and the last brush or eraser and the selected slot remember it. When that class
 * compiles, this file goes.
 */
class EnvironmentAction(@JvmField val argument: String, @JvmField val actionId: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (actionId) {
            1 -> {
                app.textediting.TextActions.edit(o as BaseEnvironment, argument)
                return Unit
            }
            2 -> {
                val viewModel = app.drawings.FolderTrashViewModel(argument)
                viewModel.selectedItems.value = emptySet<Any>()
                return viewModel
            }
            3 -> {
                val drawingPath = o as DrawingPath
                val drawingDir = DrawingFiles.getDrawingDir(drawingPath, RasmDirs.drawingsDir())
                val rootDir = RasmDirs.drawingsDir()
                val targetFolder = File(rootDir, argument)
                // The source is checked before mkdirs, so a missing drawing creates no target folder.
                require(drawingDir.exists())
                targetFolder.mkdirs()
                val drawingName = drawingDir.name
                // The drawing keeps its own name unless uniqueFileName picks another one inside the target folder.
                val newName = CommonUtils.uniqueFileName(targetFolder, drawingName, "")
                // The copy of the whole tree (SwitchLambda kind 10, left out): a stopped copy fails the requirement.
                require(drawingDir.copyRecursively(File(targetFolder, newName)))
                return Unit
            }
            4 -> {
                // The pair is (entry name, stream supplier). The stream is opened only after the destination has been named.
                val (name, streamProvider) = o as Pair<*, *>
                val folder = File(RasmDirs.drawingsDir(), argument)
                val uniqueName = CommonUtils.uniqueFileName(folder, name as String, "")
                val unzippedFolder = File(folder, uniqueName)
                val inputStream = (streamProvider as () -> Any?)() as InputStream
                val inputStream2 = ZipInputStream(inputStream)
                try {
                    while (true) {
                        val entry = inputStream2.nextEntry ?: break
                        val output = File(unzippedFolder, entry.name)
                        // Any entry whose canonical path does not start with the destination folder's canonical path
                        // aborts the import with SecurityException.
                        if (!output.canonicalPath.startsWith(unzippedFolder.canonicalPath)) throw SecurityException()
                        // Parent folders are created first, because entries can list files before their directories.
                        output.parentFile!!.mkdirs()
                        if (entry.isDirectory) {
                            output.mkdir()
                        } else {
                            // The whole entry is read into memory before it is written.
                            val bytes = inputStream2.readBytes()
                            // Append mode: a second entry with the same name adds its bytes to the existing file.
                            FileOutputStream(output, true).use { it.write(bytes) }
                        }
                        inputStream2.closeEntry()
                    }
                } catch (e: Exception) {
                    // A damaged archive (cut short) or a refused entry leaves no half drawing behind.
                    unzippedFolder.deleteRecursively()
                    throw e
                }
                inputStream2.close()
                inputStream.close()
                return Unit
            }
            5 -> {
                val drawingPath = o as DrawingPath
                val sourceDir = DrawingFiles.getDrawingDir(drawingPath, RasmDirs.drawingsDir())
                val destinationDir = File(RasmDirs.drawingsDir(), argument)
                // The argument is a folder relative to the root directory.
                CommonUtils.moveFileInto(sourceDir, destinationDir)
                return Unit
            }
        }
        val values = (o as BaseEnvironment).values
        val properties = CaltaZoKt.delegatedProperties
        // The id is stored before applySelectedBrush, which then reads the selection from the same values.
        CaltaZoKt.setSelectedBrushId(values, argument)
        BrushSlots.applySelectedBrush(o)
        // The brush is read back after applying, and its type decides whether the last-eraser or the last-brush id is updated.
        val brush = CaltaZoKt.getBrush(values)
        if (brush.type == Brush.Type.Eraser) {
            CaltaZoKt.lastEraserIdDelegate.t(values, properties[3], brush.id)
        } else {
            CaltaZoKt.lastBrushIdDelegate.t(values, properties[2], brush.id)
        }
        // Slots 1-3 record the brush id. Any other slot index leaves every slot unchanged.
        when (CaltaZoKt.selectedBrushSlotIdxDelegate.j(values, properties[4]) as Int) {
            1 -> CaltaZoKt.brush1IdDelegate.t(values, properties[5], brush.id)
            2 -> CaltaZoKt.brush2IdDelegate.t(values, properties[6], brush.id)
            3 -> CaltaZoKt.brush3IdDelegate.t(values, properties[7], brush.id)
        }
        return Unit
    }
}
