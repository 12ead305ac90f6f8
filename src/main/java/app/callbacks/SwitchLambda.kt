/*
 * Routes many one-argument callbacks through a single Function1. The constructor's _args picks a
 * branch in invoke, and gadgetMapper carries the object that branch acts on, such as an activity,
 * a view, a file or a config store. Each branch casts gadgetMapper and the payload to the types it
 * expects, so pairing an _args value with the wrong object or payload type fails with
 * ClassCastException at call time. Branches that produce a value return it, and all others fall
 * through to Unit. Any _args outside 0 to 28 is handled as a FlagController flag update.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import app.billing.BillingWrapper
import app.curve.SuspendTask
import app.drawing.DefaultExtensions
import app.drawing.RenderThreadHelpers
import app.drawing.events.DrawingPageActivity
import app.drawings.ImageExportMapper
import app.fill.NodeLayout
import app.fill.TaskRunner
import app.gesture2.StrokeGestureHandler
import app.moreoptions.MoreOptionsController
import app.observers.StateCallback
import app.textediting.model.ExtensionSupplier
import app.files.DrawingFiles
import app.platform.AppUtils
import app.ui.helpers.SharedUtils
import brushes.BrushSetRepository
import com.dalnono.lantalio.MyApplication
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity
import com.dalnono.lantalio.gallery.MainActivity
import com.dalnono.sketchbook.R
import coroutines.CoroutineLauncher
import coroutines.CoroutineRunner
import dial.DialModel
import drawing.DrawingPath
import drawing.environment.BaseEnvironment
import flags.FlagController
import geometry.ImageTarget
import geometry.Location
import drawing.environment.ConfigStore
import images.ImageSource
import gd.PointKind
import points.PerspectiveHolder
import altezo.alwan.views.AlphaSliderView
import altezo.alwan.views.ColorDiscView
import altezo.grid.GridExtension
import altezo.image.io.EncodedImageFormat
import altezo.perspective.PerspectiveExtension
import com.dalnono.rasm.model.Font
import altezo.rasmio.RasmDirs
import extensions.ExtensionUtils
import kotlin.reflect.KClass
import math.MathUtils
import java.io.File
import java.io.OutputStream

// Several one-argument callbacks in one class; _args selects which one runs.
class SwitchLambda(
    @JvmField val _args: Int,
    @JvmField val gadgetMapper: Any?
) : Function1<Any?, Any?>, StateCallback, hooks.CreatedHook {
    /**
     * _args and gadgetMapper are fixed at construction, so a given instance runs the same branch
     * on every call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(payload: Any?): Any? {
        when (_args) {
            0 -> {
                (gadgetMapper as Font.Family).let { family: Font.Family ->
                    val baseEnv = payload as BaseEnvironment
                    // Set font on the text editing extension, if there is one
                    ExtensionUtils.getTextEditingExtension(baseEnv)?.fontFamily = family
                    // This runs even when there is no text editing extension, since the safe call
                    // only skips the assignment.
                    TextEditingSupport.syncTextEditingPanel(baseEnv)
                }
            }
            1 -> {
                (gadgetMapper as KClass<*>).let { settings ->
                    val target = payload as BaseEnvironment
                    val props = target.values
                    // Store the settings through the property delegate
                    DefaultExtensions.defaultExtensionFlag.setValue(
                        props, DefaultExtensions.properties[0], settings
                    )
                    // The !! throws if no UI data is available, and by then the flag has already
                    // been stored.
                    val uiData = AppUtils.currentUiData()!!
                    // The default extension is read back from the same props after the store, so
                    // brushExtensionState receives the value just written.
                    val defaultExt = DefaultExtensions.getDefaultExtension(props)
                    uiData.brushExtensionState.update(defaultExt)
                }
            }
            2 -> {
                val configStore = gadgetMapper as ConfigStore
                // The payload is forwarded unchanged to onChange, and cases 2 and 22 behave the
                // same.
                configStore.onChange.invoke(payload as Any)
            }
            3 -> {
                // The check compares by identity, so a collection that contains itself prints a
                // marker instead of recursing into its own toString.
                return if (payload === gadgetMapper as AbstractCollection<*>) "(this Collection)"
                else payload.toString()
            }
            4 -> {
                val factoryMap = gadgetMapper as AbstractMap<*, *>
                val entry = payload as Map.Entry<*, *>
                return buildString {
                    val k = entry.key
                    // Key and value are checked separately, so an entry whose value is the map
                    // itself prints as key=(this Map).
                    append(if (k === factoryMap) "(this Map)" else k.toString())
                    append('=')
                    val v = entry.value
                    append(if (v !== factoryMap) v.toString() else "(this Map)")
                }
            }
            5 -> {
                val context = gadgetMapper as Context
                // The float is boxed into a one-element array and spread as the format arguments
                // of the float_number string resource.
                val args = arrayOfNulls<Any>(1)
                val p0: Float = payload as Float
                args[0] = p0
                return context.getString(R.string.float_number, *args)
            }
            6 -> {
                val mainActivity = gadgetMapper as MainActivity
                // The payload is only type-checked, and its value does not affect whether the
                // consent flow starts.
                payload as Boolean
                mainActivity.startConsentFlow()
            }
            7 -> {
                val handler = gadgetMapper as StrokeGestureHandler
                val location = payload as Location
                val layout = handler.target as NodeLayout
                // Node positions are refreshed before nodes and midNodes are read, so the hit test
                // uses current positions.
                NodeLayout.updateNodes(layout)
                val allMains = layout.nodes
                val allMidpoints = layout.midNodes
                // Check main points first
                val mainIndex = BrushSetRepository.findPointIndex(allMains.toList(), location)
                // Main points win: if a location hits both a main point and a midpoint, only
                // secondTarget is called. When neither matches, nothing is called.
                if (mainIndex != null) {
                    // Clicked on a main point
                    (handler.secondTarget as Function1<Int, Any?>).invoke(mainIndex)
                } else {
                    // Check midpoints
                    val midIndex = BrushSetRepository.findPointIndex(allMidpoints.toList(), location)
                    if (midIndex != null) {
                        (handler.thirdTarget as Function1<Int, Any?>).invoke(midIndex)
                    }
                }
            }
            8 -> {
                (gadgetMapper as BillingWrapper).let { wrapper: BillingWrapper ->
                    wrapper.reportUsage(payload as List<*>)
                }
            }
            9 -> {
                return GridExtension.handleZoom(gadgetMapper as GridExtension, payload as Float)
            }
            // With the default arguments, copyRecursively throws errors itself, such as
            // FileAlreadyExistsException when a target file already exists, instead of overwriting
            // it.
            10 -> {
                (gadgetMapper as File).let { source: File ->
                    val target = payload as File
                    // Copy the whole tree; a stopped copy fails the requirement
                    require(source.copyRecursively(target))
                }
            }
            11 -> {
                val repo = gadgetMapper as CoroutineRunner
                // The payload is a factory that maps a name to an OutputStream, and the stream it
                // returns is handed to a SuspendTask launched on repo.
                val createBrushesFile = payload as (String) -> Any?
                val stream = createBrushesFile("melvetia") as OutputStream
                CoroutineLauncher.launch(repo, null, null, SuspendTask(stream, null, 5) as Function2<Any?, Any?, Any?>, 3)
            }
            12 -> {
                val openDrawing = gadgetMapper as ImageExportMapper
                val drawingPath = payload as DrawingPath
                val pngFile = File(
                    DrawingFiles.getVersionDir(drawingPath, RasmDirs.drawingsDir()),
                    "drawing.png"
                )
                // A drawing.png already in the version directory is copied byte for byte without
                // re-encoding. The whole file is read into memory, and use closes the stream even
                // if write throws. Otherwise the drawing is exported and encoded as PNG.
                if (pngFile.exists()) {
                    val destWrapper = openDrawing(drawingPath) as OutputStream
                    destWrapper.use { it.write(pngFile.readBytes()) }
                } else {
                    val format = EncodedImageFormat.Png
                    SharedUtils.exportDrawing(drawingPath, format, openDrawing)
                }
            }
            13 -> {
                val openDrawing = gadgetMapper as ImageExportMapper
                val drawingPath = payload as DrawingPath
                // Unlike the PNG case there is no shortcut through an existing file, so WebP is
                // always produced by exportDrawing.
                SharedUtils.exportDrawing(drawingPath, EncodedImageFormat.WebP, openDrawing)
            }
            14 -> {
                val openDrawing = gadgetMapper as ImageExportMapper
                val drawingPath = payload as DrawingPath
                // JPEG likewise always goes through exportDrawing.
                SharedUtils.exportDrawing(drawingPath, EncodedImageFormat.Jpeg, openDrawing)
            }
            15 -> {
                (gadgetMapper as ExtensionSupplier).let { supplier: ExtensionSupplier ->
                    payload as ImageTarget
                    // The ImageTarget payload is only type-checked, and the supplier is invoked
                    // without it.
                    supplier.invoke()
                }
            }
            16 -> {
                (gadgetMapper as MyApplication).let { app2: MyApplication ->
                    val activity = payload as Activity
                    // The Activity payload is cast but not passed on, so startup tasks run against
                    // the application alone.
                    MyApplication.launchStartupTasks(app2)
                }
            }
            17 -> {
                val runner = gadgetMapper as TaskRunner
                payload as ImageTarget
                // Cases 17 and 19 are the same: check the payload type, then run the task with no
                // arguments.
                runner.invoke()
            }
            18 -> {
                val dialModel = gadgetMapper as DialModel
                val p0: Float = payload as Float
                // The payload is converted from degrees to radians and added to the current
                // rotation. For example, 90 becomes about 1.5708, so a rotation of 0.5 becomes
                // about 2.0708.
                val p1: Float = (p0.toFloat() * 3.1415927f / 180)
                val p2: Float = dialModel.rotation
                val p3: Float = p2.toFloat() + p1.toFloat()
                dialModel.rotation = p3
            }
            19 -> {
                val runner = gadgetMapper as TaskRunner
                payload as ImageTarget
                runner.invoke()
            }
            20 -> {
                val activity: DrawingPageActivity = gadgetMapper as CompactDrawingActivity
                val event = payload as MotionEvent
                // The touch event goes to the view model's touch target, and case 21 does the same
                // for the expanded activity.
                RenderThreadHelpers.dispatchMotionEvent(activity.getViewModel().touchTarget, event)
            }
            21 -> {
                val expandedActivity: DrawingPageActivity = gadgetMapper as ExpandedDrawingActivity
                val event = payload as MotionEvent
                RenderThreadHelpers.dispatchMotionEvent(expandedActivity.getViewModel().touchTarget, event)
            }
            22 -> {
                val configStore = gadgetMapper as ConfigStore
                configStore.onChange.invoke(payload as Any)
            }
            23 -> {
                val moreOptionsController = gadgetMapper as MoreOptionsController
                // A null payload throws NullPointerException from the !!.
                moreOptionsController.setShown((payload as Boolean?)!!)
            }
            24 -> {
                return PerspectiveExtension.handlePointClick(
                    gadgetMapper as PerspectiveExtension, payload as PointKind
                )
            }
            25 -> {
                return PerspectiveExtension.onValueChanged(gadgetMapper as PerspectiveHolder, payload as Float)
            }
            26 -> {
                val imageSource = gadgetMapper as ImageSource
                val target = payload as ImageTarget
                // This throws NullPointerException if the source returns no bounds.
                val bounds = imageSource.getBounds()!!
                return com.bumptech.glide.c_2.w(target, bounds)
            }
            27 -> {
                val alphaSlider = gadgetMapper as AlphaSliderView
                val alphaPos: Float = payload as Float
                // The 0 to 1 slider position maps to a 0 to 255 alpha. For example, 0.5 gives
                // 127.5 before rounding.
                val alpha = MathUtils.roundToInt(alphaPos * 255)
                // When the rounded alpha is unchanged, both the color update and the callback are
                // skipped, so listeners hear nothing. Otherwise red, green and blue are kept and
                // only alpha changes.
                if (alpha != Color.alpha(alphaSlider.selectedColor)) {
                    alphaSlider.selectedColor =
                        Color.argb(
                            alpha,
                            Color.red(alphaSlider.selectedColor),
                            Color.green(alphaSlider.selectedColor),
                            Color.blue(alphaSlider.selectedColor)
                        )
                    // Listeners are called after the color is set, so they receive the updated
                    // color.
                    alphaSlider.onColorChange.invoke(alphaSlider.selectedColor)
                }
            }
            28 -> {
                val colorDisc = gadgetMapper as ColorDiscView
                val brightness: Float = payload as Float
                ColorDiscView.applyBrightness(colorDisc, brightness)
            }
            else -> {
                (gadgetMapper as FlagController).let { colorPickerPanel: FlagController ->
                    colorPickerPanel.setFlag((payload as Boolean?)!!)
                }
            }
        }
        // Every branch without its own return reaches this line, including the fallback branch.
        return Unit
    }
}
