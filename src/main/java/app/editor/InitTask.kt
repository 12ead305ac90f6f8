/*
 * Runs one of many small jobs, chosen by the kind passed to the constructor, each time the object
 * is invoked. Some kinds act on the live drawing session: they hide a panel, pause or resume its
 * timers, or tear the whole session down. The other kinds build and return a value, such as a
 * handler, thread, file path, serializer, size or time mark. The session kinds reach shared state
 * through RenderBridge and d_2.P(). Kinds 3 and 4 must run on an EnvironmentThread whose looper
 * owns the scheduler's handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import app.actions.ActionTask
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.G_2
import app.files.DrawingFiles
import app.drawing.tasks.TaskPoster
import app.gallery.navigation.PremiumAccess
import geometry.Size2 as IntSize
import androidx.compose.ui.layout.Placeable
import Qb.ViewUtils
import app.usage.UsageTimer
import altezo.rasmio.RasmDirs
import kotlin.time.TimeSource
import brush.BrushCatalogHolder
import brush.BrushTextureFiles
import brushtool.model.MelveTia as BrushCategory
import app.brush2.BrushImageCache
import brushsets.MelveTiaRepository as BrushSetRepository
import brush.tool.core.AppContext
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.B1_2
import com.dalnono.brushtool.data.getStampFile
import com.dalnono.brushtool.data.listStampFiles
import com.dalnono.brushtool.model.Brush
import com.dalnono.sketchbook.R
import drawing.BitmapLayer
import drawing.ResourceLayer
import drawing.StudioLayer
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import drawing.environment.ConfigItem
import drawing.environment.DrawingEnvironment
import drawing.environment.TransformationSync
import drawing.environment.EnvironmentThread
import drawing.environment.SnapshotRenderer
import drawingstate.DrawingState
import refs.FunctionRef
import render.RenderBridge
import app.brush.state.BrushViewModel

/**
 * kind is fixed when the object is built and picks the branch in invoke; any value other than 0 to
 * 28 falls to the last branch, which starts a new Drawings IO thread.
 */
class InitTask(@JvmField val kind: Int) : () -> Any {

    /**
     * The Placeable is not read; this constructor always gives kind 17, whose invoke returns
     * false.
     */
    constructor(placeable: Placeable) : this(17)

    /**
     * Each call runs its branch again, so kinds that build handlers, threads or files return a new
     * object every time; a caller that wants one shared instance must keep the first result.
     */
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 to 2 hide a panel of the current DrawingState; the !! throws when no UI data
            // is set, and the cast throws when the UI data is of another type.
            0 -> {
                (RenderBridge.currentUiData() as DrawingState?)!!.toolPanel.isVisible.value = false
                Unit
            }
            1 -> {
                (RenderBridge.currentUiData() as DrawingState?)!!.optionsPanel.isVisible.value = false
                Unit
            }
            2 -> {
                (RenderBridge.currentUiData() as DrawingState?)!!.optionsPanel.isVisible.value = false
                Unit
            }
            // Kind 3 pauses the session: it runs any queued render update now, stops the session
            // timer and every usage timer, and saves the brush sets; it does nothing when d_2.P()
            // gives null.
            3 -> {
                val c = d_2.P()
                if (c != null) {
                    // The cast throws ClassCastException unless the caller runs on an
                    // EnvironmentThread.
                    val thread = Thread.currentThread() as EnvironmentThread
                    val environment = RenderBridge.getUpdateScheduler()!!
                    val updateRunnable = environment.renderTask
                    val handler = environment.handler
                    // Run a pending state update right away instead of waiting for the handler
                    require(!environment.disposed)
                    require(handler.looper == Looper.myLooper())
                    if (Build.VERSION.SDK_INT >= 29) {
                        // hasCallbacks exists only from API 29, so only there is the scheduled
                        // flag checked against the handler's real queue; a mismatch throws
                        // IllegalArgumentException.
                        require(environment.scheduled == handler.hasCallbacks(updateRunnable))
                    }
                    if (environment.scheduled) {
                        // The task is removed before it runs, so the update runs once now rather
                        // than once now and again later from the queue.
                        handler.removeCallbacks(updateRunnable)
                        if (Build.VERSION.SDK_INT >= 29) {
                            require(!handler.hasCallbacks(updateRunnable))
                        }
                        updateRunnable.run()
                    }
                    c.sessionTimer.stop()
                    val activeTimers = c.surfaceCache
                    // Kind 5 sets this flag back to true when it restarts the same timers.
                    activeTimers.flag = false
                    for (value in (activeTimers.payload as Map<*, UsageTimer>).values) {
                        value.stop()
                    }
                    val i = (RenderBridge.currentUiData() as BrushViewModel?)!!
                    val content = i.previewState.brushSets as List<BrushCategory>
                    // The brush sets are written as a JSON list to the catalog file that
                    // BrushCatalogHolder holds.
                    val s = Json.encodeToString(ListSerializer(BrushCategory.Companion.serializer() as KSerializer<BrushCategory>), content)
                    DrawingFiles.writeTextAtomically(BrushCatalogHolder.brushCatalogLazy.value as File, s)
                }
                Unit
            }
            // Kind 4 closes the session. It detaches the scheduler first, then saves the brush
            // sets, logs stats, saves the config and frees history and rendering. Only then does
            // it clear the shared references and delete unused brush files.
            4 -> {
                val thread = Thread.currentThread() as EnvironmentThread
                val environment = RenderBridge.getUpdateScheduler()!!
                val handler = environment.handler
                require(!environment.disposed)
                require(handler.looper == Looper.myLooper())
                handler.removeCallbacks(environment.renderTask)
                // removeCallbacks does not change scheduled, so it is reset here to match the
                // empty queue that kind 3 checks against.
                environment.scheduled = false
                // remove matches by equality, so this FunctionRef must equal the one that was
                // registered; require throws if no such listener was found.
                require(environment.drawingState.updateListeners.remove(FunctionRef(2, environment, SnapshotRenderer::class.java, "onStateUpdate", "onStateUpdate(Lraedapps/rasm/state/DrawingState;Lraedapps/rasm/state/DrawingState\$Event;)V", 0, 5)))
                // Any code that still holds this scheduler now fails its require(!disposed) check.
                environment.disposed = true
                val i = (RenderBridge.currentUiData() as BrushViewModel?)!!
                val content = i.previewState.brushSets as List<BrushCategory>
                val s = Json.encodeToString(ListSerializer(BrushCategory.Companion.serializer() as KSerializer<BrushCategory>), content)
                DrawingFiles.writeTextAtomically(BrushCatalogHolder.brushCatalogLazy.value as File, s)

                // Unlike kind 3, this branch throws when d_2.P() gives null.
                val c = d_2.P()!!
                val config = c.values
                val transformation = c.transformation
                val plugin = c.config
                val logger = c.logger
                val sessionTimer = c.sessionTimer
                sessionTimer.stop()
                // The timer is stopped before duration is read, so the logged time runs up to the
                // close.
                val durationMs = sessionTimer.duration
                val drawing = plugin.drawing
                val layers = drawing.layers
                // Each layer counts toward at most one of the three totals, and layers of other
                // types count toward none; for example, layers Bitmap, Bitmap, Studio log 2, 0 and
                // 1.
                val bitmapLayers = layers.count { it is BitmapLayer }
                val imageLayers = layers.count { it is ResourceLayer }
                val textLayers = layers.count { it is StudioLayer }

                logger.logEvent(
                    "close_drawing",
                    "duration_in_millis" to durationMs,
                    "drawing_layers_count" to bitmapLayers,
                    "image_layers_count" to imageLayers,
                    "text_layers_count" to textLayers,
                )
                transformation.listeners.remove(TransformationSync.instance)
                (c.extensions.primary as List<extensions.Extension>).toList().forEach { it.close() }
                val drawingPath = drawing.path
                val localBindings = config.config as Map<String, JsonElement>
                val newOverrides = config.entries as MutableMap<String, ConfigItem>

                // The stored JSON values are copied first; each override with a serialize function
                // then replaces its key, and overrides without one keep the stored value. For
                // example, stored {a:1,b:2} plus an override of b that serializes to 5 gives
                // {a:1,b:5}.
                val resolvedBindings = localBindings.toMutableMap()
                for ((key, entry) in newOverrides) {
                    val b = entry.serialize ?: continue
                    resolvedBindings[key] = b(entry.value) as JsonElement
                }

                val compositionContext = resolvedBindings.toMap()
                // The drawing path and the merged config are handed to an ActionTask of kind 17,
                // which TaskPoster.submit queues with 3 and false.
                TaskPoster.submit(3, ActionTask(17, drawingPath, compositionContext), false)

                val recentUpdateBounds = c.state.history
                val primary = recentUpdateBounds.undoStack
                val secondary = recentUpdateBounds.redoStack
                // Tile sets on both stacks are released before the stacks are cleared; clearing
                // alone would drop them without calling releaseAll.
                for (tileSet in primary + secondary) {
                    tileSet.releaseAll()
                }
                primary.clear()
                secondary.clear()

                transformation.release()

                // This cast throws if the value is not a DrawingEnvironment.
                val renderer = (c as DrawingEnvironment).renderer
                // The frame callback is removed first, so no new frame is queued while the pending
                // one is dropped.
                renderer.choreographer.removeFrameCallback(renderer.frameCallback)
                renderer.pendingFrame?.let { c_2.I(it) }
                renderer.pendingFrame = null
                renderer.onRelease.invoke()

                // Each override's optional release hook runs on its value before the map is
                // cleared; the safe call skips items that have no hook.
                for ((_, item) in newOverrides) {
                    item.release?.invoke(item.value)
                }
                newOverrides.clear()

                c.plugin.invoke()
                // The UI data and the scheduler are cleared only after every read of them above.
                RenderBridge.setUiData(null)

                d_2.Y(null)
                RenderBridge.setUpdateScheduler(null)

                // Delete stamp and texture files that no brush uses anymore
                val brushSets = BrushSetRepository.getBrushSets() as List<BrushCategory>
                // A stamp file is kept if any brush in any set names it, and every other stamp
                // file is deleted; File.delete only returns false on failure, and that result is
                // ignored.
                val modelsInUse = brushSets.flatMap { it.brushes as List<Brush> }.map { it.stamp.name }
                val orphans = listStampFiles().filter { it !in modelsInUse }
                orphans.forEach { getStampFile(it).delete() }
                val texturesInUse = brushSets.flatMap { it.brushes as List<Brush> }
                    .flatMap { listOf(it.stampTexture.name, it.strokeTexture.name) }
                    .distinct()
                val orphans2 = (BrushTextureFiles.listUserTextures() as List<String>).filter { it !in texturesInUse }
                orphans2.forEach { BrushTextureFiles.getTextureFile(it).delete() }
                Unit
            }
            // Kind 5 gives a fresh start time only to timers that are not running, so timers
            // already running keep their start.
            5 -> {
                val c = d_2.P()
                if (c != null) {
                    val sessionTimer = c.sessionTimer
                    if (!sessionTimer.running) {
                        sessionTimer.startTime = System.currentTimeMillis()
                        sessionTimer.running = true
                    }
                    val activeTimers = c.surfaceCache
                    activeTimers.flag = true
                    for (value in (activeTimers.payload as Map<*, UsageTimer>).values) {
                        if (!value.running) {
                            value.startTime = System.currentTimeMillis()
                            value.running = true
                        }
                    }
                }
                Unit
            }
            6 -> 0
            7 -> B1_2.u(48)
            8 -> B1_2.u(24)
            9 -> B1_2.u(48)
            10 -> B1_2.u(24)
            11 -> Handler(Looper.getMainLooper())
            // Kind 12 builds a content URI for the cached added_image file, with the package name
            // plus .fileprovider as the authority; getUriForFile throws if no provider covers that
            // path.
            12 -> {
                val application = AppContext.getApplication()
                // FileProvider.d: getUriForFile with the app's authority; ShareFiles.file: the added image's file in the cache.
                FileProvider.getUriForFile(application, application.packageName + ".fileprovider", File(application.cacheDir, "added_image"))!!
            }
            // Kind 13 returns 7.5 percent of total memory in bytes, computed in Float; for
            // example, 4 GiB gives about 322 million.
            13 -> {
                val context: Context = AppContext.getApplication()
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                (info.totalMem * 0.075f).toLong()
            }
            14 -> {
                val context: Context = AppContext.getApplication()
                val resources = context.resources
                val widthPixels = if (resources.getBoolean(R.bool.is_phone)) {
                    resources.displayMetrics.widthPixels
                } else {
                    ViewUtils.dpToRoundedPx(360)
                }
                // Phones use the full screen width and other devices use 360dp; the height is
                // width times 225 over 720 in integer math, so 1080 px gives 1080 by 337.
                IntSize(widthPixels, widthPixels * 225 / 720)
            }
            // Only the path is built; no file is created here.
            15 -> File(AppContext.get().filesDir, "brushes/brush_sets_v3.json")
            16 -> Unit
            17 -> false
            18 -> ObjectSerializer(
                "com.dalnono.lantalio.gallery.MainActivityDestination.PremiumAccess",
                PremiumAccess,
                emptyArray(),
            )
            19 -> TimeSource.Monotonic.markNow()
            20 -> Brush.Type.serializer()
            // The thread is started before it is returned, so its looper is ready for a Handler.
            21 -> HandlerThread("brush-previews-repository").apply { start() }
            // HandlerThread.getLooper returns null if that thread was not started, and
            // Handler(null) then fails.
            22 -> Handler((BrushImageCache.cacheDir.value as HandlerThread).looper)
            23 -> G_2(emptyMap<Any, Any>())
            24 -> G_2(emptyMap<Any, Any>())
            25 -> File(AppContext.get().filesDir, "/brushes/previews/")
            26 -> Unit
            27 -> {
                val context: Context = AppContext.getApplication()
                File(context.filesDir, "canvas_sizes.json")
            }
            28 -> {
                // Each call starts a new thread, and that thread stays alive until its looper
                // quits.
                val thread = HandlerThread("Image Compress")
                thread.start()
                Handler(thread.looper)
            }
            else -> HandlerThread("Drawings IO").apply { start() }
        }
    }
}
