// ObjectSerializer is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import E9.x_2
import android.app.ActivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.G_2
import app.application.rasApp
import app.background.BackgroundQueue
import app.brushfiles.BrushesFile
import app.brushfiles.listTextures
import app.brushfiles.textureFile
import brushtool.model.MelveTia
import app.container.AppContainer
import app.context.ContextProvider
import app.drawing.actions.DrawingAction
import app.drawing.environment.EnvironmentThread
import app.drawing.environment.RenderDrawingEnvironment
import app.drawing.environment.TransformationUpdate
import app.drawing.environment.UpdateScheduler
import app.drawing.model.DrawingLayer
import app.drawing.model.ImageLayer
import app.drawing.model.TextLayer
import app.drawing.session.ActiveDrawing
import app.geometry.IntSize
import app.previews.PreviewsRepository
import app.resources.StringResources
import app.sharing.Authorities
import tasks.DispatchingTask
import app.util.IntUtils
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.brushtool.data.getStampFile
import com.dalnono.brushtool.data.listStampFiles
import com.dalnono.brushtool.model.Brush
import com.dalnono.lantalio.drawing.views.SliderItemView
import com.dalnono.lantalio.gallery.MainActivityDestination
import com.dalnono.sketchbook.R
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import java.io.File
import kotlin.time.TimeSource

/**
 * A function object whose invoke runs one of many unrelated actions or factories, chosen by idx,
 * and returns the result as Any?, so callers must cast it to the type of their branch. Indices 0
 * to 28 have their own branches. Any other value, negative ones included, falls to the last branch
 * and returns a new Handler on the background queue's looper. Each call builds its result anew, so
 * factory branches give a fresh object every time.
 */
class ProviderSwitch(
    val idx: Int
) : () -> Any? {
    /**
     * The action is ignored. This constructor always selects branch 16, so invoke returns false.
     */
    constructor(action: DrawingAction) : this(16)

    override fun invoke(): Any? {
        return when (idx) {
            0 -> {
                // Branches 0 and 1 do the same thing. The !! throws a NullPointerException when no
                // brush tool state is set.
                AppContainer.brushToolState()!!.controls.isVisible.value = false
                Unit
            }
            1 -> {
                AppContainer.brushToolState()!!.controls.isVisible.value = false
                Unit
            }
            2 -> {
                // With no active drawing this branch does nothing at all: no timers stop and no
                // brush sets are serialized.
                val current = ActiveDrawing.current() ?: return Unit
                // The scheduler is looked up on the current thread, so this branch must run on an
                // EnvironmentThread. Any other thread fails the cast.
                val scheduler = (Thread.currentThread() as EnvironmentThread).components.get("rasm-update-scheduler") as UpdateScheduler
                val h = scheduler.updateRunnable
                val handler = scheduler.handler
                if (scheduler.isReleased) throw IllegalArgumentException("Failed requirement.")
                if (handler.looper != Looper.myLooper()) throw IllegalArgumentException("Failed requirement.")
                // Handler.hasCallbacks only exists from API 29. On API 29 and up, this check
                // requires the isScheduled flag to agree with whether the runnable is still
                // queued.
                if (Build.VERSION.SDK_INT >= 29 && scheduler.isScheduled != handler.hasCallbacks(h)) throw IllegalArgumentException("Failed requirement.")
                // A pending update is taken off the queue and run at once. This flushes it now
                // instead of leaving it to run later.
                if (scheduler.isScheduled) {
                    handler.removeCallbacks(h)
                    if (Build.VERSION.SDK_INT >= 29 && handler.hasCallbacks(h)) throw IllegalArgumentException("Failed requirement.")
                    h.run()
                }
                // Brings the main timer and every group timer up to date, and disables the group.
                // Branch 4 turns the group back on and restarts its timers.
                current.timer.updateElapsed()
                val applier = current.timerGroup
                applier.enabled = false
                val it = applier.target.values.iterator()
                while (it.hasNext()) {
                    val groupTimer = it.next()
                    groupTimer.updateElapsed()
                }
                val brushSets = AppContainer.brushToolState()!!.brushCollection.brushSets
                // The brush sets are encoded as a JSON list with the MelveTia serializer. The text
                // goes to p0_2.I together with the brushes file handle.
                val string = Json.encodeToString(ListSerializer(MelveTia.serializer()), brushSets)
                p0_2.I(BrushesFile.file.value, string)
                Unit
            }
            3 -> {
                val scheduler = (Thread.currentThread() as EnvironmentThread).components.get("rasm-update-scheduler") as UpdateScheduler
                val handler = scheduler.handler
                // These are the same thread checks as in branch 2. Once isReleased is set below,
                // any later run of branch 2 or 3 on this scheduler fails here.
                if (scheduler.isReleased) throw IllegalArgumentException("Failed requirement.")
                if (handler.looper != Looper.myLooper()) throw IllegalArgumentException("Failed requirement.")
                handler.removeCallbacks(scheduler.updateRunnable)
                scheduler.isScheduled = false
                // The remove must find scheduler::onStateUpdate in the listeners. If it was never
                // registered or was already removed, the requirement fails.
                if (!scheduler.drawingState.postListeners.remove(scheduler::onStateUpdate)) throw IllegalArgumentException("Failed requirement.")
                d2_2.X(scheduler.scope(), true)
                scheduler.isReleased = true
                val brushSets = AppContainer.brushToolState()!!.brushCollection.brushSets
                val string = Json.encodeToString(ListSerializer(MelveTia.serializer()), brushSets)
                p0_2.I(BrushesFile.file.value, string)
                val current = ActiveDrawing.current()!!
                val extras = current.extras
                val dispatcher = current.updateDispatcher
                val drawing = current.drawing
                val logger = current.logger
                val t = current.timer
                t.updateElapsed()
                val duration = t.elapsedMillis
                val model = drawing.model
                // The event records the elapsed time and a count of each layer kind. For example,
                // three drawing layers and one image layer give counts 3, 1 and 0.
                val arr = arrayOf<Pair<String, Any?>>(
                    Pair("duration_in_millis", duration),
                    Pair("drawing_layers_count", model.layers.count { it is DrawingLayer }),
                    Pair("image_layers_count", model.layers.count { it is ImageLayer }),
                    Pair("text_layers_count", model.layers.count { it is TextLayer })
                )
                logger.logEvent("close_drawing", arr)
                dispatcher.updates.remove(TransformationUpdate)
                // The loop runs over a copy of the extension items, so changes that close makes to
                // the live collection do not affect it.
                val itemsCopy = current.extensions.items.toList()
                val it2 = itemsCopy.iterator()
                while (it2.hasNext()) {
                    val ext = it2.next()
                    ext.close()
                }
                val path = model.path
                val map = extras.valuesByKey
                val map2 = extras.keyedItems
                // Takes a snapshot of the extras. Plain values are copied over. Each keyed item
                // that has a copy function overwrites its key with a copied value, and items
                // without one are skipped. The snapshot is built before the release loop below, so
                // the posted data never holds values that have already been released.
                val immutable = map.toMutableMap()
                for (entry in map2.entries) {
                    val key = entry.key
                    val item = entry.value
                    val copyFn = item.copy ?: continue
                    immutable.put(key, copyFn.invoke(item.value))
                }
                val drawingData = immutable.toMap()
                // The drawing's path and the extras snapshot go to the background queue as a
                // DispatchingTask, so that work runs off this thread.
                BackgroundQueue.post(3, DispatchingTask(14, path, drawingData), false)
                val pending = current.renderer.pending
                val ll = pending.queued
                val set = pending.active
                // Concatenating queued and active jobs gives a new list. Every job is released
                // once before both collections are cleared.
                val it3 = (ll + set).iterator()
                while (it3.hasNext()) {
                    val job = it3.next()
                    job.release()
                }
                ll.clear()
                set.clear()
                dispatcher.clear()
                // The current drawing must be a RenderDrawingEnvironment, or this cast throws.
                val frameRenderer = (current as RenderDrawingEnvironment).frameRenderer
                frameRenderer.clock.removeFrameCallback(frameRenderer.frameCallback)
                val l1Drawer = frameRenderer.drawer
                if (l1Drawer != null) {
                    IntUtils.release(l1Drawer)
                }
                frameRenderer.drawer = null
                frameRenderer.pathBuilder.invoke()
                // Each keyed item's release function gets its live value. After that the map is
                // emptied, so no item is released twice.
                val itemsIt = map2.entries.iterator()
                while (itemsIt.hasNext()) {
                    val entry = itemsIt.next()
                    val item = entry.value
                    item.release.invoke(item.value)
                }
                map2.clear()
                current.onClose.invoke()
                // Clears the session, the active drawing and the brush tool state. This is why
                // branches 0 and 1 would throw after a close.
                AppContainer.setDrawingSession(null)
                ActiveDrawing.setCurrent(null)
                AppContainer.setBrushToolState(null)
                // Deletes the stamp and texture files that no brush refers to anymore.
                val belveNia = B1_2.q()
                // Gathers the stamp name of every brush in every set. Duplicates stay in the list,
                // which does not change the contains checks.
                val flat = ArrayList<Brush>()
                val brushSetsIt = belveNia.iterator()
                while (brushSetsIt.hasNext()) {
                    val set = brushSetsIt.next()
                    flat.addAll(set.brushes)
                }
                val stampNames = ArrayList<String>(flat.size)
                val it5 = flat.iterator()
                while (it5.hasNext()) {
                    val b = it5.next()
                    stampNames.add(b.stamp.name)
                }
                // Deletes each stamp file whose name no brush uses. With files a, b and c and
                // brushes using a and c, only b is deleted. If there are no brush sets, every
                // stamp file is deleted.
                val allStampFiles = listStampFiles()
                val unusedStamps = ArrayList<Any?>()
                for (i in allStampFiles) {
                    if (!stampNames.contains(i as String)) unusedStamps.add(i)
                }
                val ut = unusedStamps.iterator()
                while (ut.hasNext()) {
                    val item = ut.next() as String
                    getStampFile(item).delete()
                }
                val allBrushes = ArrayList<Brush>()
                val sets2 = belveNia.iterator()
                while (sets2.hasNext()) {
                    val set = sets2.next()
                    allBrushes.addAll(set.brushes)
                }
                val textureNames = ArrayList<String>()
                val it9 = allBrushes.iterator()
                while (it9.hasNext()) {
                    val b = it9.next()
                    // Each brush adds two names, its stamp texture and its stroke texture.
                    // distinct removes the repeats before the lookups.
                    val names = arrayOf(b.stampTexture.name, b.strokeTexture.name)
                    textureNames.addAll(listOf(*names))
                }
                val usedTextures = textureNames.distinct()
                val allTextureFiles = listTextures()
                val unusedTextures = ArrayList<Any?>()
                // Texture files follow the same rule as stamps: a name that is missing from
                // usedTextures gets its file deleted.
                for (i in allTextureFiles) {
                    if (!usedTextures.contains(i as String)) unusedTextures.add(i)
                }
                val ut2 = unusedTextures.iterator()
                while (ut2.hasNext()) {
                    val item = ut2.next() as String
                    textureFile(item).delete()
                }
                return Unit
            }
            4 -> {
                val current = ActiveDrawing.current()
                if (current != null) {
                    val timer = current.timer
                    // Only stopped timers get a new start time, so repeated calls never reset one
                    // that is running.
                    if (!timer.running) {
                        timer.startTime = System.currentTimeMillis()
                        timer.running = true
                    }
                    val applier = current.timerGroup
                    applier.enabled = true
                    for (anim in applier.target.values) {
                        if (!anim.running) {
                            anim.startTime = System.currentTimeMillis()
                            anim.running = true
                        }
                    }
                }
                return Unit
            }
            5 -> {
                0
            }
            // Branches 6 to 9 return converted sizes for 48 and 24.
            6 -> IntUtils.dp(48)
            7 -> IntUtils.dp(24)
            8 -> IntUtils.dp(48)
            9 -> IntUtils.dp(24)
            10 -> Handler(Looper.getMainLooper())
            11 -> {
                // The !! throws if the lookup for the app and the file provider authority returns
                // null.
                FileProvider.d(
                    rasApp!!,
                    Authorities.FILE_PROVIDER
                )!!
            }
            12 -> {
                // Returns 7.5 percent of total device memory as a Long. For example, 4,000,000,000
                // bytes gives 300,000,000.
                val manager = rasApp!!.getSystemService("activity") as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(memoryInfo)
                (memoryInfo.totalMem.toFloat() * 0.075f).toLong()
            }
            13 -> {
                val res = rasApp!!.resources
                // Phones use the full screen width and other devices use 360 converted. The height
                // is computed with integer division: a width of 1080 gives 1080 * 225 / 720 = 337,
                // because 337.5 is truncated.
                val width = if (res.getBoolean(R.bool.is_phone)) {
                    res.displayMetrics.widthPixels
                } else {
                    StringResources.dp(360)
                }
                IntSize(width, (width * 225) / 720)
            }
            14 -> {
                File(ContextProvider.get().filesDir, "brushes/brush_sets_v3.json")
            }
            15 -> {
                // Only forces SliderItemView's class initialization.
                SliderItemView.initMarker
                Unit
            }
            16 -> {
                false
            }
            17 -> {
                val route = MainActivityDestination.PremiumAccess
                val flags = emptyArray<Annotation>()
                // The serial name is the fully qualified class name, and the annotation list is
                // empty.
                ObjectSerializer("com.dalnono.lantalio.gallery.MainActivityDestination.PremiumAccess", route, flags)
            }
            18 -> {
                TimeSource.Monotonic.markNow()
            }
            19 -> {
                Brush.Type.defaultType()
            }
            20 -> {
                // The thread is started before it is returned, so its looper is available to
                // callers.
                val t = HandlerThread("brush-previews-repository")
                t.start()
                t
            }
            21 -> {
                // HandlerThread.getLooper returns null until the thread has started, so this
                // branch relies on handlerThread already running.
                val handler = Handler(PreviewsRepository.handlerThread.value.looper)
                handler
            }
            // Branches 22 and 23 each build a new instance from the same argument.
            22 -> G_2(x_2.a)
            23 -> G_2(x_2.a)
            24 -> {
                // java.io.File resolves the leading slash in the child relative to filesDir, not
                // to the filesystem root.
                File(ContextProvider.get().filesDir, "/brushes/previews/")
            }
            25 -> Unit
            26 -> {
                File(rasApp!!.filesDir, "canvas_sizes.json")
            }
            27 -> {
                val t = HandlerThread("Image Compress")
                t.start()
                // Only the Handler is returned. The thread can be reached only through the
                // handler's looper.
                Handler(t.looper)
            }
            28 -> {
                val t = HandlerThread("Drawings IO")
                t.start()
                // Like branch 20, this starts the thread before returning it, which gives callers
                // a ready looper.
                t
            }
            else -> Handler(BackgroundQueue.thread.value.looper)
        }
    }
}
