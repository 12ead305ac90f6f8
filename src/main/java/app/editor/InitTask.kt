@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.G_2
import com.bumptech.glide.CommonUtils
import app.drawing.tasks.TaskPoster
import app.gallery.navigation.PremiumAccess
import app.geometry.IntSize
import app.layout.Placeable
import app.path.ContextHolder
import app.resources.ResourceUtils
import app.share.ShareFiles
import app.tasks.DrawingTask
import app.time.Timestamp
import app.util.AppUtils
import app.util2.UiHelpers
import brush.BrushCatalogHolder
import brush.BrushTextureFiles
import brush.model.BrushCategory
import brush.previews.BrushPreviewsRepository
import brush.repository.BrushSetRepository
import brush.tool.core.AppContext
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.B1_2
import com.dalnono.brushtool.data.getStampFile
import com.dalnono.brushtool.data.getStampNames
import com.dalnono.brushtool.model.Brush
import com.dalnono.sketchbook.R
import drawing.BitmapLayer
import drawing.ResourceLayer
import drawing.StudioLayer
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import drawing.environment.DrawingEnvironment
import altezo.thread.rasm.EnvironmentListener
import altezo.thread.rasm.GLThread
import app.gesture.ShapeGestureHandler

/**
 * Each kind selects one independent action or factory, and invoke() returns its result (Unit for
 * pure side effects). Any kind not listed, including negatives, creates and starts a new "Drawings
 * IO" thread.
 */
class InitTask(@JvmField val kind: Int) : () -> Any {

    /**
     * The placeable is ignored; this constructor always builds kind 17, whose result is false.
     */
    constructor(placeable: Placeable) : this(17)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                AppUtils.getBrushViewModel()!!.toolPanel.isVisible.value = false
                Unit
            }
            1 -> {
                AppUtils.getBrushViewModel()!!.optionsPanel.isVisible.value = false
                Unit
            }
            2 -> {
                AppUtils.getBrushViewModel()!!.optionsPanel.isVisible.value = false
                Unit
            }
            // The drawing page pauses / closes / resumes the open drawing (RendererAction 3/4/5):
            // app.drawing.EngineLifecycle; the usage timers and the brush files run there as
            // EnvironmentHooks (app.drawing.EngineSetup).
            3 -> app.drawing.EngineLifecycle.pause()
            4 -> app.drawing.EngineLifecycle.close()
            5 -> app.drawing.EngineLifecycle.resume()
            6 -> 0
            7 -> B1_2.u(48)
            8 -> B1_2.u(24)
            9 -> B1_2.u(48)
            10 -> B1_2.u(24)
            11 -> Handler(Looper.getMainLooper())
            12 -> {
                val application = ContextHolder.application!!
                FileProvider.d(application, ShareFiles.file)!!
            }
            13 -> {
                val context: Context = ContextHolder.application!!
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val info = ActivityManager.MemoryInfo()
                // Budget is 7.5% of total RAM, computed in Float and so approximate. Example: 4
                // GiB gives about 322 million bytes.
                manager.getMemoryInfo(info)
                (info.totalMem * 0.075f).toLong()
            }
            14 -> {
                val context: Context = ContextHolder.application!!
                val resources = context.resources
                // Phones use the full screen width; other devices use a fixed 360dp.
                val widthPixels = if (resources.getBoolean(R.bool.is_phone)) {
                    resources.displayMetrics.widthPixels
                } else {
                    UiHelpers.dpToPx(360)
                }
                // Height is width*225/720 with integer division. Example: width 1080 gives
                // 243000/720 = 337.
                IntSize(widthPixels, widthPixels * 225 / 720)
            }
            15 -> File(AppContext.get().filesDir, "brushes/brush_sets_v3.json")
            16 -> Unit
            17 -> false
            18 -> ObjectSerializer(
                "com.dalnono.lantalio.gallery.MainActivityDestination.PremiumAccess",
                PremiumAccess,
                emptyArray(),
            )
            19 -> Timestamp.now()
            20 -> Brush.Type.createSerializer()
            // The thread is started here, so its looper is ready for the handler of kind 22.
            21 -> HandlerThread("brush-previews-repository").apply { start() }
            22 -> Handler(BrushPreviewsRepository.handlerThread.looper)
            23 -> G_2(emptyList<Any>())
            24 -> G_2(emptyList<Any>())
            25 -> File(AppContext.get().filesDir, "/brushes/previews/")
            26 -> Unit
            27 -> {
                val context: Context = ContextHolder.application!!
                File(context.filesDir, "canvas_sizes.json")
            }
            28 -> {
                val thread = HandlerThread("Image Compress")
                thread.start()
                Handler(thread.looper)
            }
            else -> HandlerThread("Drawings IO").apply { start() }
        }
    }
}
