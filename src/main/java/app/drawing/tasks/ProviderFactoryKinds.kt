package app.drawing.tasks

import android.content.res.ColorStateList
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.G_2
import app.brushes.FavoriteBrushes
import brush.tool.core.AppContext
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import obteren.ObteRen
import ui.colors.MaterialPalette
import java.io.File

/**
 * Kinds 0, 1, 4, 13-15, 23, 24 and 29 of the R8-merged app.drawing.tasks.ProviderFactory (app/drawing/tasks/ProviderFactory.java, whose
 * other kinds belong to other parts and don't compile): 0 = the Handler of TaskPoster's task thread, 1 = HourIntervalHolder's
 * interval (one hour, in ms), 4 = clicks enabled (ClickUtils.clickThrottle's default), 13 = a preview row's star tint for a
 * favourite, 14 = the favourite brushes' file, 15 = the favourite brushes' state, read from that file (seeded with the presets
 * on first use), 24 = the layer options' close, 23 and 29 = the perspective card's and the selection bar's close. When
 * ProviderFactory.java compiles, this file goes.
 */
class ProviderFactory(@JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Everything posted through it runs one at a time, in posting order, on the task thread.
        0 -> Handler((TaskPoster.handlerThreadLazy.value as HandlerThread).looper)
        1 -> 3600000L
        4 -> true
        13 -> ColorStateList.valueOf(MaterialPalette.highlightColor)
        14 -> File(AppContext.get().filesDir, "favorite_brushes.json")
        // The layer options close with their extension (ActionTask 20).
        // The perspective card hides with its guide (EnvironmentAction 9 opens it with this kind).
        23 -> (app.platform.AppUtils.currentUiData() as drawingstate.DrawingState).panelFlow.liveData.postValue(false)
        24 -> (app.platform.AppUtils.currentUiData() as drawingstate.DrawingState).panel.visible.postValue(false)
        // The selection bar hides with the selection (EnvironmentAction 28's kind; ProviderFactory.java's default).
        29 -> app.platform.AppUtils.currentUiData()!!.taggedHolder.first.postValue(false)
        else -> {
            val file = FavoriteBrushes.favoritesFile.value as File
            val serializer = FavoriteBrushes.favoritesSerializer as KSerializer<List<BasicBrush>>
            // A malformed file throws here and does not fall back to the presets.
            val list = if (file.exists()) {
                Json.decodeFromString(serializer, file.readText())
            } else {
                (ObteRen.presets as List<BasicBrush>).also { file.writeText(Json.encodeToString(serializer, it)) }
            }
            G_2(list)
        }
    }
}
