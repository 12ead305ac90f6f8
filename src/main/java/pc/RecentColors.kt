package pc

import android.content.Context
import app.color.ARGBColor
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.json.Json
import java.io.File

/**
 * The colour picker's recent colours, newest first, from color_picker/recent_colors_v3.json (a
 * JSON int array of ARGB values); empty when nothing was saved yet. The folder is created here, so
 * the picker can write the file after reading it.
 */
fun Context.getRecentColors(): List<ARGBColor> {
    val folder = File(filesDir, "color_picker")
    folder.mkdirs()
    val file = File(folder, "recent_colors_v3.json")
    if (!file.exists()) return emptyList()
    return Json.decodeFromString(IntArraySerializer(), file.readText()).map { ARGBColor(it) }
}
