/*
 * Turns one captured pair of values plus a call argument into one of many small UI, drawing and
 * storage reactions, so a single class can serve as many different callbacks. The constructor
 * fixes the case number and the two captured values, and each call to invoke casts them and the
 * argument to the types that case expects before acting. A branch may change shared state held in
 * Ref objects, build and return an event mapper, view model or render operation, post or cancel
 * work on a Handler, or update views and stored brushes. Most branches return Unit, some return
 * null to mean nothing was built, and a wrong type for any value ends in a ClassCastException at
 * the cast.
 */
package app.drawing.actions

import android.app.Application
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.G_2
import brush.config.BrushConfigControllerBase as BrushEditorScreen
import app.belvenia.BrushIconPickerDialog
import app.brushes.FavoriteBrushes as BrushStore
import app.brushes.BrushesController
import app.brushes2.BrushItem as PreviewItem
import app.color.ARGBColor
import viewmodels.DrawingViewModel as ColorPickerFragment
import app.colorpicker.ui.ColorPickerViewModel
import ui.colors.MaterialPalette as ColorShades
import panels.BrushSettingsBinding as CaltaZoBinding
import app.dialogs.ConvertToDrawingLayerDialog
import app.editor.InitTask as ProviderSwitch
import app.drawing.events.DrawingPageActivity as DrawingActivity
import drawing.environment.BaseEnvironment as DrawingEnvironment
import drawing.environment.EnvironmentHandler
import drawing.environment.DrawingEnvironmentKt as LayerSelection
import app.drawing.EnvironmentAction as ExtensionEventAction
import app.drawing.RenderThreadHelpers as RendererHelpers
import drawing.DrawingPath
import geometry.LineSegment as AngledLine
import app.line.LineModel as LineSegment
import geometry.Location as Point
import app.geometry.PointConstants
import geometry.ImageTarget as Vec2
import app.geometry.lines.LineMath
import app.geometry.ops.addPoints
import app.geometry.ops.angleInDegrees
import app.geometry.ops.clampPointToRect
import app.geometry.ops.distanceBetween
import app.geometry.ops.rotatePointAround
import app.geometry.ops.subtractPoints
import gridmodel.GridModel as GridSpec
import app.io.UriImportLambda
import ed.PerspectiveViewData as PerspectiveEditor
import points.PerspectiveHolder as PerspectiveGuide
import app.perspective.handles.PerspectiveHandlePoints
import gd.PointKind as PerspectiveHandle
import skia.wrapper.Paint2 as TextRenderer
import drawing.environment.EnvironmentHandler as CallbackScheduler
import app.shape.ShapeHandles
import app.shape.selection.HandleSelection
import dial.DialModel as OvalShape
import androidx.compose.runtime.MutableFloatState as OpacityHolder
import app.tasks.DeferredTask
import app.textediting.model.TextEditingModel as TextRequest
import app.textediting.model.TextEditingNode as TextToolContext
import touch.GestureFactory as HitTesting
import app.transform.TransformationMapper
import app.sketch.editor.BlendMode
import app.brush3.CaltaZo as SettingItem
import app.support.TaggedHolder as EglCore
import viewmodels.PageFlags as SelectionToolState
import app.drawings.DrawingsViewModel as ApplicationViewModel
import androidx.core.os.bundleOf
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.model.BrushMetrics
import com.dalnono.brushtool.touch.mapper.GridEventMapper
import com.dalnono.brushtool.touch.mapper.LineEventMapper1
import com.dalnono.brushtool.touch.mapper.OvalEventMapper
import com.dalnono.brushtool.touch.mapper.PerspectiveEventMapper
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon
import com.dalnono.lantalio.drawing.views.BrushPreviewView
import com.dalnono.lantalio.drawing.views.SliderItemView
import com.dalnono.sketchbook.R
import kotlin.jvm.internal.Ref
import app.colorpicker.ui.ColorHelper as ColorStates
import app.files.DrawingFiles
import java.io.File
import kotlinx.serialization.KSerializer
import text.Typefaces
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import perspective.PerspectiveIds
import perspective.PerspectiveSettings as PerspectiveProperties
import altezo.colorpicker.views.ColorShadesView
import altezo.grid.GridExtension
import altezo.rasmio.DrawingStorage as Recorder
import altezo.rasmio.RasmDirs as RecordingContext
import app.drawing2.RenderOp as FamilyAction
import app.drawing2.CallbackRenderer as WrappingRenderer

/**
 * Single function object whose behaviour is chosen by [caseId]; [capturedFirst] and
 * [capturedSecond] hold the values each case works on.
 */
class ActionLambda(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
    /**
     * The generic casts (lists, Refs, function types) are not checked at runtime, so a wrong
     * element or parameter type only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Cases 0 to 28 each pick a branch, and any other caseId, negatives included, falls to the
        // final branch. The value of the branch is what invoke returns.
        return when (caseId) {
            0 -> {
                // Places the captured Placeable at offset (0, 0) in the given placement scope,
                // with a layer block built from the transform host, so the host decides the
                // layer's transform.
                val capturedContext = capturedFirst as Placeable
                val capturedTransform = capturedSecond as TransformHost
                val selectedLayer = arg as Placeable.PlacementScope
                with(selectedLayer) {
                    capturedContext.placeWithLayer(0, 0, layerBlock = TransformLayerLambda(capturedTransform, 0))
                }
                Unit
            }
            1 -> {
                // Only builds and returns a new view model for the captured application and query
                // string, and ignores the argument.
                val capturedApplication = capturedFirst as Application
                val capturedQuery = capturedSecond as String
                ApplicationViewModel(capturedApplication, capturedQuery)
            }
            2 -> {
                // Stores the point in the shared ref before running the action, so the action
                // reads the new point. Swapping these two steps would give it the previous one.
                val capturedState = capturedFirst as Ref.ObjectRef<Point>
                val capturedAction = capturedSecond as () -> Unit
                capturedState.element = arg as Point
                capturedAction.invoke()
                Unit
            }
            3 -> {
                // Brings the handles up to date before the search, so the search sees their
                // current positions.
                val capturedEvent = capturedFirst as HandleSelection
                val capturedHandlers = capturedSecond as ShapeHandles
                val capturedEclipse = arg as Point
                ShapeHandles.update(capturedHandlers)
                val handles = capturedHandlers.handles
                // The search runs on the handles with the first and last removed, so a non-null
                // result is shifted by one to index the full list. For example, 0 in the sub-list
                // becomes handle 1. A null result stays null in the selection.
                val index = p0_2.s(handles.asList().subList(1, handles.size - 1), capturedEclipse)
                capturedEvent.index = index
                if (index != null) {
                    capturedEvent.index = index + 1
                }
                null
            }
            4 -> {
                val capturedExtension = capturedFirst as GridExtension
                val capturedDrawingContext = capturedSecond as TransformationMapper
                val event = arg as Point
                // Returns whatever the grid extension's touch handling returns for this point,
                // mapped through the captured transformation.
                GridExtension.handleTouch(capturedExtension, capturedDrawingContext, event)
            }
            5 -> {
                val capturedTransform = capturedFirst as GridSpec
                val capturedProperty = capturedSecond as DrawingEnvironment
                val enabled = capturedTransform.isEnabled
                val values = capturedTransform.values
                // A disabled grid returns null, so no grid mapper is built. When it is enabled,
                // values must hold at least three numbers.
                if (enabled) {
                    val capturedColumn = values[0].toFloat()
                    val capturedRow = values[1].toFloat()
                    val capturedRotationSkew = values[2].toFloat()
                    // A missing fourth value reuses the third. With values [10, 20, 30], the
                    // mapper gets 10, 20, 30 and 30.
                    val length = values.getOrNull(3) ?: values[2].toFloat()
                    GridEventMapper(
                        capturedColumn,
                        capturedRow,
                        capturedRotationSkew,
                        length,
                        capturedTransform.rotation,
                        capturedProperty.transformation,
                    )
                } else null
            }
            6 -> {
                val capturedHelper = capturedFirst as CoroutineScope
                val capturedResource = capturedSecond as Context
                val selected = arg as Uri?
                if (selected != null) {
                    // The import is launched only for a non-null Uri, so a null selection does
                    // nothing. The import runs in the captured scope, so its lifetime is that
                    // scope's.
                    capturedHelper.launch(block = UriImportLambda(capturedResource, selected, null, 14))
                }
                Unit
            }
            7 -> {
                val capturedWeights = capturedFirst as List<Number>?
                val correspondingCaptures = capturedSecond as List<DrawingPath>
                val layerHandler = arg as DrawingPath
                // The weights are optional, but when present they must pair one-to-one with the
                // paths. A size mismatch throws before anything is copied.
                if (capturedWeights != null && correspondingCaptures.size != capturedWeights.size) {
                    throw IllegalArgumentException("Failed requirement.")
                }

                // The timestamp for a path is the weight at that path's index. With paths [p0, p1]
                // and weights [1000, 2000], p1 gets 2000. Without weights, the current time is
                // used.
                val lastRenderedMs =
                    if (capturedWeights != null) capturedWeights[correspondingCaptures.indexOf(layerHandler)].toLong() else System.currentTimeMillis()
                // Copies the path with the trash directory passed first and the drawings directory
                // second, then refreshes the store so listings reflect the copy.
                Recorder.copy(layerHandler, RecordingContext.trashDir(), RecordingContext.drawingsDir(), lastRenderedMs)
                Recorder.refresh()
                Unit
            }
            8 -> {
                val results = capturedFirst as List<*>?
                val uiHandler = capturedSecond as Handler
                val drawingActivity = arg as Uri?
                if (results != null) uiHandler.post(DeferredTask(2, results, drawingActivity))
                Unit
            }
            9 -> {
                val capturedRenderer = capturedFirst as TextRenderer
                val capturedCanvasListener = capturedSecond as TextToolContext
                val drawingRequest = arg as TextRequest
                // The paint colour is set from the request before the wrapped renderer is built
                // around that paint.
                capturedRenderer.setColor(drawingRequest.color)
                val source = drawingRequest.text
                val targetArea = drawingRequest.font
                val dimensions = capturedCanvasListener.transformation
                val capturedCallback = ProviderSwitch(26)
                // A typeface is made from the request's font, and its size is taken from the same
                // font.
                val matrix = Typefaces.toTypeface(targetArea)
                val transform = targetArea.size
                // This lambda, handed to the wrapper, releases the typeface, so its lifetime
                // follows the wrapper and does not end with this call.
                val wrappedRenderer = { matrix.release() }
                val textRenderer = WrappingRenderer(source, matrix, transform, capturedRenderer, wrappedRenderer)
                // Returns a render operation that pairs the node's transformation with the text
                // renderer.
                FamilyAction(dimensions, textRenderer, capturedCallback, 3)
            }
            10 -> {
                val capturedLine = capturedFirst as LineSegment
                // One two-float buffer is reused for both ends, so each Vec2 is built before the
                // buffer is overwritten by the next end.
                val points = FloatArray(2)
                val startPoint = capturedLine.start
                points[0] = startPoint.x
                points[1] = startPoint.y
                val startMapped = Vec2(points[0], points[1])
                val endPoint = capturedLine.end
                points[0] = endPoint.x
                points[1] = endPoint.y
                val endMapped = Vec2(points[0], points[1])
                // The ruler's ends are surface (view) points already, as it is shown and dragged,
                // so the line runs through them unmapped.
                val line = LineMath.lineThrough(startMapped, endMapped)
                // The mapper gets the line's angle and origin, not its two end points.
                val angle = LineMath.angleOf(line)
                val finalPair = AngledLine(angle, line.origin)
                LineEventMapper1(finalPair)
            }
            11 -> {
                val capturedTransform = capturedFirst as OvalShape
                val capturedLine = capturedSecond as RectF
                val addPoint = arg as Point
                // The centre is clamped into the rectangle, so a drag past the edge stops at the
                // border. For example, x = 120 with a right edge at 100 gives 100.
                capturedTransform.center = addPoint
                capturedTransform.center = clampPointToRect(addPoint, capturedLine)
                Unit
            }
            12 -> {
                val capturedActivity = capturedFirst as DrawingActivity
                val capturedBinding = capturedSecond as SelectionToolState
                val first = arg as Boolean
                // Acts only on true. It opens the convert-to-drawing-layer dialog with title and
                // body strings taken from resources.
                if (first) {
                    val drawingFragment = capturedActivity.resources
                    val intent = drawingFragment.getString(R.string.title_selected_layer_is_an_image)
                    val log = drawingFragment.getString(R.string.selection_not_work_with_images)
                    val layerAdapter = ConvertToDrawingLayerDialog()
                    val bundle = bundleOf(
                        "title" to intent,
                        "body" to log,
                    )
                    layerAdapter.arguments = bundle
                    val fragmentManager = capturedActivity.supportFragmentManager
                    // The dialog is shown with no fragment tag.
                    layerAdapter.show(fragmentManager, null)
                    (capturedBinding.convertToDrawingLayerRequested as G_2).k(false)
                }
                Unit
            }
            13 -> {
                val capturedFlag = capturedFirst as Ref.BooleanRef
                val capturedActivity = capturedSecond as DrawingActivity
                val first = arg as Boolean
                // Runs only when the argument is false, and the shared BooleanRef makes it run at
                // most once. Later false values find the flag set and do nothing.
                if (!first && !capturedFlag.element) {
                    capturedFlag.element = true
                    capturedActivity.initializeDrawing()
                    // Deferred actions run in list order after initialisation and are then
                    // cleared, so none of them runs twice.
                    val pendingActions = capturedActivity.pendingActions
                    for (action in pendingActions) {
                        (action as () -> Any?).invoke()
                    }
                    pendingActions.clear()
                }
                Unit
            }
            14 -> {
                val capturedState = capturedFirst as OvalShape
                val capturedExtension = capturedSecond as DrawingEnvironment
                val captureValue = arg as Brush
                // The brush size is computed from the given brush and passed to the mapper as its
                // last value.
                val performTransform = BrushMetrics.sizeOf(captureValue)
                // The oval is kept in surface (view) points, as it is shown and dragged, so its
                // centre and axes go to the mapper unmapped.
                val originalPoint = capturedState.center
                // The centre is read twice under different names. Both are the same point, and
                // nibRadius comes from the distance between them after one is offset.
                val eventPoint = capturedState.center
                // nibRadius is how long the oval's height is, taken from its centre: with a height
                // of 100, semi-axes of 50 and, at aspect ratio 1.5, 75.
                val captureOffset = capturedState.height
                val nibRadius = distanceBetween(
                    addPoints(eventPoint, Vec2(0.0f, captureOffset)),
                    originalPoint,
                )
                val point = capturedState.center
                // The oval's width is its aspect ratio times its height, so a height of 100 at
                // ratio 1.5 gives 150.
                val captureWidth = capturedState.aspectRatio * capturedState.height
                val half = 2f
                val startAngle = 0.0
                // With a start angle of 0 the cosine is 1 and the sine is 0, so this vector is
                // (width / 2, 0). For the 150-wide oval that is (75, 0).
                val captureScaleX = Vec2(
                    captureWidth / half * cos(startAngle).toFloat(),
                    capturedState.height / half * sin(startAngle).toFloat(),
                )
                val captureScaleY = capturedState.rotation
                // The axis is rotated by the oval's rotation, so the angle below follows it.
                val captureDimensions = rotatePointAround(captureScaleX, captureScaleY, PointConstants.ORIGIN)
                // The rotated half-axis is moved to the centre, then the centre is subtracted
                // again below. The angle therefore depends only on the axis direction, not on
                // where the oval sits.
                val pointOnSurface = addPoints(point, captureDimensions)
                // Angle of the mapped axis, converted from degrees to radians
                val angle = angleInDegrees(subtractPoints(pointOnSurface, originalPoint)) * 3.1415927f / 180
                // The mapper gets the centre, the semi-axes and the axis angle in radians.
                OvalEventMapper(
                    originalPoint.x,
                    originalPoint.y,
                    capturedState.aspectRatio * nibRadius / half,
                    nibRadius / half,
                    angle,
                    performTransform,
                )
            }
            15 -> {
                val capturedPop = capturedFirst as Ref.ObjectRef<PerspectiveHandle?>
                val capturedGeoSymbols = capturedSecond as PerspectiveEditor
                val capturedCaptureState = arg as Point
                // The ref is cleared first, so a point that is near no handle leaves null.
                capturedPop.element = null

                val handlePoints =
                    PerspectiveProperties.getPerspectivePoints2(capturedGeoSymbols.settings)
                val orderedEntries =
                    PerspectiveHandle.values()
                // Every handle is tested in the order of values(). When several are near, the last
                // one in that order wins, because each match overwrites the ref.
                for (handle in orderedEntries) {
                    // Handles with no point in the current settings are skipped. Points are mapped
                    // to view space before the distance test, since the touch is in view space.
                    val captureHandlePoint = PerspectiveHandlePoints.pointOf(handlePoints, handle)
                    if (captureHandlePoint != null && HitTesting.isNear(
                            capturedCaptureState,
                            capturedGeoSymbols.viewMapper.toView(captureHandlePoint)
                        )
                    ) {
                        capturedPop.element = handle
                    }
                }
                Unit
            }
            16 -> {
                val recyclerView = capturedFirst as PerspectiveEditor
                val input = capturedSecond as (PerspectiveHandle) -> Unit
                val pendingHaptic = arg as Point
                val perspPoints =
                    PerspectiveProperties.getPerspectivePoints2(recyclerView.settings)
                // Unlike the previous case, the callback runs once for each nearby handle, so one
                // touch can report several handles.
                for (point in PerspectiveHandle.values()) {
                    val pp = PerspectiveHandlePoints.pointOf(perspPoints, point) ?: continue
                    if (HitTesting.isNear(pendingHaptic, recyclerView.viewMapper.toView(pp))) {
                        input.invoke(point)
                    }
                }
                Unit
            }
            17 -> {
                val capturedService = capturedFirst as EglCore
                val capturedBrushManager = capturedSecond as BrushEditorScreen
                val selectedNib = arg
                // Both the bitmap assignment and the redraw target the fifth captured value as a
                // BrushPreviewView.
                val previewView = capturedService.fifth as BrushPreviewView
                // A null value clears the preview bitmap.
                val bitmap = if (selectedNib != null) {
                    // The preview bitmap comes from the activity's current drawing state and is
                    // looked up only when the argument is non-null.
                    capturedBrushManager.activity.getDrawingState().brushPreviewState.previewBitmap
                } else {
                    null
                }
                previewView.previewBitmap = bitmap
                (capturedService.fifth as BrushPreviewView).invalidate()
                Unit
            }
            18 -> {
                val pe = capturedFirst as DrawingEnvironment
                val svcRef = capturedSecond as PerspectiveGuide
                val snapMode = pe.settings
                // When snapping is off, the result is null and no perspective mapper is built.
                val snapProperty =
                    PerspectiveProperties.snapKey.getValue(snapMode, PerspectiveProperties.properties[5]) as Boolean
                if (snapProperty) {
                    // The three point sets are looked up by the current mode, so all three belong
                    // to the same mode.
                    val perspectivePoint = svcRef.firstPoints[svcRef.mode]
                    val perspectiveEndPoint = svcRef.secondPoints[svcRef.mode]
                    val perspectiveEndPoint2 = svcRef.thirdPoints[svcRef.mode]
                    val perspectiveMode = svcRef.mode
                    // Mode ordinal mapped to its 1-based id
                    val snapId = when (perspectiveMode.ordinal) {
                        // Ordinals 0, 1 and 2 become ids 1, 2 and 3. Any other ordinal throws.
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val activePoint = svcRef.spacing
                    val baseMatrix = pe.transformation
                    PerspectiveEventMapper(
                        perspectivePoint,
                        perspectiveEndPoint,
                        perspectiveEndPoint2,
                        snapId,
                        activePoint,
                        baseMatrix
                    )
                } else null
            }
            19 -> {
                val listener = capturedFirst as (Any?) -> Any?
                val panelPrefs = capturedSecond as SettingItem
                // The argument reaches the listener before the item's scope callback runs, so the
                // callback sees whatever the listener changed.
                listener.invoke(arg)
                panelPrefs.scope.invoke()
                Unit
            }
            20 -> {
                val brushId = capturedFirst as String
                val dialog = capturedSecond as BrushIconPickerDialog
                val icon = arg as BrushIcon
                // A missing favourites list is treated as empty, which leaves nothing to update.
                val brushes = BrushStore.favoritesState().d() as List<BasicBrush>? ?: emptyList()
                // Only the brush with the matching id gets the new icon. All other brushes are
                // kept as they are.
                val updated = brushes.map { brush ->
                    if (brush.id == brushId) brush.copy(icon = icon) else brush
                }
                // Saving is skipped when nothing changed, such as an unknown id, or an equal icon
                // if the brush compares by value. The state is updated before the file is written.
                if (updated != brushes) {
                    BrushStore.favoritesState().k(updated)
                    DrawingFiles.writeTextAtomically(BrushStore.favoritesFile.value as File, Json.Default.encodeToString(BrushStore.favoritesSerializer as KSerializer<List<BasicBrush>>, updated))
                }
                // The dialog is dismissed whether or not anything was saved.
                dialog.dismiss()
                Unit
            }
            21 -> {
                val selectedLayer = capturedFirst as Ref.ObjectRef<Set<Any?>>
                val tracker = capturedSecond as BrushesController
                val runtime = arg as Map<*, *>
                val keys = runtime.keys
                // Only keys that were not in the previous set count as new. If the previous set
                // was {a} and the map has keys {a, b}, only b's rows refresh. Removed keys trigger
                // no refresh.
                val newEntries = keys - selectedLayer.element
                val previewKeyBag = tracker.getBrushPreviewAdapter().melveTia
                if (previewKeyBag != null) {
                    // Rows are refreshed by their position in the adapter's item list. Nothing
                    // happens while that list holder is null.
                    for ((index, item) in previewKeyBag.items.withIndex()) {
                        if (newEntries.contains((item as PreviewItem).brushId)) {
                            tracker.getBrushPreviewAdapter().notifyItemChanged(index)
                        }
                    }
                }
                // The current key set is saved so the next call can compare against it.
                selectedLayer.element = keys.toSet()
                Unit
            }
            22 -> {
                val capturedView = capturedFirst as CaltaZoBinding
                val capturedController = capturedSecond as BrushesController
                val nibName = arg as String?
                val previewView = capturedView.brushPreviewView
                // A null name clears the preview. Otherwise the controller's current preview
                // bitmap is shown.
                val bitmap = if (nibName != null) capturedController.getBrushState().previewBitmap else null
                previewView.previewBitmap = bitmap
                // Forces a redraw so the changed bitmap is displayed.
                capturedView.brushPreviewView.invalidate()
                Unit
            }
            23 -> {
                val capturedController = capturedFirst as BrushesController
                val capturedSliderView = capturedSecond as SliderItemView
                val sliderValue = arg as Float
                // The slider value is a fraction of the maximum stamp size. For example, 0.25 with
                // a maximum of 200 gives "50" in the pixels label.
                val maxValue = capturedController.getBrushState().maxStampSize()
                val labelString = capturedSliderView.resources.getString(
                    R.string.value_pixels,
                    (sliderValue * maxValue).roundToInt(),
                )
                // Returns the formatted label text for the slider to show.
                labelString
            }
            24 -> {
                val shadesView = capturedFirst as ColorShadesView
                val brushModel = capturedSecond as q0_2
                val selectedColor = arg as ARGBColor
                // The palette found for the colour must have at least six entries, because entry 5
                // becomes the picker's new colour.
                val paletteData =
                    ColorShades.findPalette(selectedColor.value) as List<ARGBColor>
                shadesView.colors = paletteData
                val asi = brushModel.d as ColorPickerViewModel
                // The picker state is rebuilt around palette entry 5 via withArgb, starting from
                // the current selected colour, and then written back.
                val newState = ColorStates.withArgb(asi.getSelectedColor(), paletteData[5].value)
                asi.selectedColor.value = newState
                Unit
            }
            25 -> {
                val shadesView = capturedFirst as ColorShadesView
                val settingsWrapper = capturedSecond as ColorPickerFragment
                val selectedColor = arg as ARGBColor
                val paletteData =
                    ColorShades.findPalette(selectedColor.value) as List<ARGBColor>
                shadesView.colors = paletteData
                val active = settingsWrapper.pickerState
                // Same as the previous case, but the picker state comes from the drawing view
                // model, not from a wrapped view model.
                val newState = ColorStates.withArgb(settingsWrapper.pickerState.getSelectedColor(), paletteData[5].value)
                active.selectedColor.value = newState
                Unit
            }
            26 -> {
                val capturedPane = capturedFirst as CallbackScheduler
                val capturedAction = capturedSecond as DeferredTask
                // Cancels the deferred task if it is still queued on the scheduler's handler. A
                // task that already ran or was never posted is left alone.
                capturedPane.handler.removeCallbacks(capturedAction)
                Unit
            }
            27 -> {
                val pe = capturedFirst as DrawingEnvironment
                val host = capturedSecond as EnvironmentHandler
                val newColor = arg as Int
                // The new colour is stored in the environment values before the renderer is told,
                // so state and rendering agree on the colour.
                LayerSelection.colorProperty.setValue(pe.values, LayerSelection.delegatedProperties[0], newColor)
                // The renderer action is tagged "Eyedropper" and carries the new colour.
                RendererHelpers.withRenderer(host, ExtensionEventAction(newColor, "Eyedropper", 0))
                Unit
            }
            28 -> {
                val host = capturedFirst as EnvironmentHandler
                val layerDetails = capturedSecond as OpacityHolder
                val newValue = arg as Float
                host.log("setPerspectiveOpacity", newValue)
                // Scales the 0 to 1 opacity into the 0 to 255 range. For example, 0.5 gives 127.5,
                // which rounds to 128.
                val payload = (255 * newValue).roundToInt()
                // The scaled value is sent before the local state is updated. The state keeps the
                // unscaled float.
                EnvironmentHandler.sendMessage(host, PerspectiveIds.perspectiveOpacity, payload, 0, null, 12)
                layerDetails.floatValue = newValue
                Unit
            }
            else -> {
                val larger = capturedFirst as (BlendMode) -> Any?
                val target = capturedSecond as AlertDialog
                val smaller = arg as BlendMode
                // The chosen blend mode is passed on before the dialog closes, so the callback
                // runs while the dialog is still showing.
                larger.invoke(smaller)
                target.dismiss()
                Unit
            }
        }
    }
}
