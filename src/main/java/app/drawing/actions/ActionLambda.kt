package app.drawing.actions

import android.app.Application
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.G_2
import app.brush.editor.BrushEditorScreen
import app.belvenia.BrushIconPickerDialog
import app.belvenia.BrushStore
import app.belvenia.BrushesController
import app.belvenia.preview.PreviewItem
import app.color.ARGBColor
import app.color.picker.ColorPickerFragment
import app.color.picker.ColorPickerViewModel
import app.color.picker.ColorStates
import app.color.shades.ColorShades
import app.databinding.CaltaZoBinding
import app.dialog.ConvertToDrawingLayerDialog
import app.dispatch.HandleCallback
import app.dispatch.ProviderSwitch
import drawing.DrawingActivity
import app.drawing.environment.DrawingEnvironment
import app.drawing.environment.EnvironmentHandler
import app.drawing.environment.LayerSelection
import app.drawing.parse.ExtensionEventAction
import app.drawing.parse.RendererHelpers
import app.drawing.paths.DrawingPath
import app.drawing.tasks.TaskRunner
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
import app.grid.GridSpec
import app.io.UriImportLambda
import app.perspective.editor.PerspectiveEditor
import app.perspective.handles.PerspectiveHandlePoints
import app.perspective.model.PerspectiveGuide
import app.perspective.model.PerspectiveHandle
import app.render.TextRenderer
import app.scheduling.CallbackScheduler
import app.shape.ShapeHandles
import app.shape.selection.HandleSelection
import dial.DialModel as OvalShape
import app.curve2.CubicBezier
import com.dalnono.brushtool.touch.mapper.CurveEventMapper
import app.state.OpacityHolder
import app.tasks.DeferredTask
import app.text.TextRequest
import app.text.TextToolContext
import app.touch.HitTesting
import app.transform.TransformationMapper
import app.ui.adjust.BlendMode
import app.ui.blend.BlendModeCallback
import app.ui.dialogs.DialogHelper
import app.ui.settings.SettingItem
import app.ui.state.EglCore
import app.ui.state.SelectionToolState
import app.viewmodel.ApplicationViewModel
import com.google.android.gms.internal.measurement.d2_2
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
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import perspective.PerspectiveIds
import perspective.PerspectiveProperties
import altezo.colorpicker.views.ColorShadesView
import altezo.grid.GridExtension
import altezo.rasmio.Recorder
import altezo.rasmio.RecordingContext
import app.dispatch.FamilyAction
import renderer.WrappingRenderer

/**
 * Single function object whose behaviour is chosen by [caseId]; [capturedFirst] and
 * [capturedSecond] hold the values each case works on.
 */
class ActionLambda(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            0 -> {
                val capturedContext = capturedFirst as Placeable
                val capturedTransform = capturedSecond as TransformHost
                val selectedLayer = arg as Placeable.PlacementScope
                with(selectedLayer) {
                    // The layer is placed at the origin, and the captured host's transform is
                    // applied through the layer block.
                    capturedContext.placeWithLayer(0, 0, layerBlock = TransformLayerLambda(capturedTransform, 0))
                }
                Unit
            }
            1 -> {
                val capturedApplication = capturedFirst as Application
                val capturedQuery = capturedSecond as String
                ApplicationViewModel(capturedApplication, capturedQuery)
            }
            2 -> {
                val capturedState = capturedFirst as Ref.ObjectRef<Point>
                val capturedAction = capturedSecond as () -> Unit
                capturedState.element = arg as Point
                capturedAction.invoke()
                Unit
            }
            3 -> {
                val capturedEvent = capturedFirst as HandleSelection
                val capturedHandlers = capturedSecond as ShapeHandles
                val capturedEclipse = arg as Point
                ShapeHandles.update(capturedHandlers)
                val handles = capturedHandlers.handles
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
                GridExtension.handleTouch(capturedExtension, capturedDrawingContext, event)
            }
            5 -> {
                val capturedTransform = capturedFirst as GridSpec
                val capturedProperty = capturedSecond as DrawingEnvironment
                val enabled = capturedTransform.isEnabled
                val values = capturedTransform.values
                if (enabled) {
                    val capturedColumn = values[0].toFloat()
                    val capturedRow = values[1].toFloat()
                    val capturedRotationSkew = values[2].toFloat()
                    // With only three values, the fourth mapper argument reuses the third value.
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
                    capturedHelper.launch(block = UriImportLambda(capturedResource, selected, null, 14))
                }
                Unit
            }
            7 -> {
                val capturedWeights = capturedFirst as List<Number>?
                val correspondingCaptures = capturedSecond as List<DrawingPath>
                val layerHandler = arg as DrawingPath
                // Weights must pair one-to-one with the paths, or an IllegalArgumentException is
                // thrown. With weights, the path must be in the list, since an index of -1 fails
                // the lookup. Without weights, the current time is used.
                if (capturedWeights != null && correspondingCaptures.size != capturedWeights.size) {
                    throw IllegalArgumentException("Failed requirement.")
                }

                val lastRenderedMs =
                    if (capturedWeights != null) capturedWeights[correspondingCaptures.indexOf(layerHandler)].toLong() else System.currentTimeMillis()
                // Each path is recorded and then flushed on its own, so nothing stays buffered
                // between calls.
                Recorder.recordPath(layerHandler, RecordingContext.currentStyle(), RecordingContext.currentLayer(), lastRenderedMs)
                Recorder.flush()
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
                capturedRenderer.configure(drawingRequest.options)
                val source = drawingRequest.text
                val targetArea = drawingRequest.style
                val dimensions = capturedCanvasListener.transformation
                val capturedCallback = ProviderSwitch(25)
                val matrix = p0_2.T(targetArea)
                val transform = targetArea.fontSize
                val wrappedRenderer = TaskRunner(6, matrix)
                val textRenderer = WrappingRenderer(source, matrix, transform, capturedRenderer, wrappedRenderer)
                FamilyAction(dimensions, textRenderer, capturedCallback, 3)
            }
            10 -> {
                val capturedLine = capturedFirst as LineSegment
                val capturedExtension = capturedSecond as DrawingEnvironment
                val matrix = capturedExtension.transformation
                // One two-float buffer is reused for both endpoints. Each endpoint is copied out
                // into a Vec2 before the next one overwrites it.
                val points = FloatArray(2)
                val startPoint = capturedLine.start
                val matrixValues = matrix.matrix
                points[0] = startPoint.x
                points[1] = startPoint.y
                matrixValues.mapPoints(points)
                val startMapped = Vec2(points[0], points[1])
                val endPoint = capturedLine.end
                points[0] = endPoint.x
                points[1] = endPoint.y
                matrixValues.mapPoints(points)
                val endMapped = Vec2(points[0], points[1])
                // The line runs through the endpoints after mapping, so its angle is measured in
                // surface space rather than drawing space.
                val line = LineMath.lineThrough(startMapped, endMapped)
                val angle = LineMath.angleOf(line)
                val finalPair = AngledLine(angle, line.origin)
                LineEventMapper1(finalPair)
            }
            11 -> {
                val capturedTransform = capturedFirst as OvalShape
                val capturedLine = capturedSecond as RectF
                val addPoint = arg as Point
                capturedTransform.center = addPoint
                // The centre ends up clamped inside the given rect.
                capturedTransform.center = clampPointToRect(addPoint, capturedLine)
                Unit
            }
            12 -> {
                val capturedActivity = capturedFirst as DrawingActivity
                val capturedBinding = capturedSecond as SelectionToolState
                val first = arg as Boolean
                // The dialog is built only when the flag is true.
                if (first) {
                    val drawingFragment = capturedActivity.resources
                    val intent = drawingFragment.getString(R.string.title_selected_layer_is_an_image)
                    val log = drawingFragment.getString(R.string.selection_not_work_with_images)
                    val layerAdapter = ConvertToDrawingLayerDialog()
                    val bundle = d2_2.j(
                        "title" to intent,
                        "body" to log,
                    )
                    layerAdapter.arguments = bundle
                    val fragmentManager = capturedActivity.supportFragmentManager
                    DialogHelper.show(layerAdapter, fragmentManager)
                    (capturedBinding.imageLayerWarning as G_2<Boolean>).k(false)
                }
                Unit
            }
            13 -> {
                val capturedFlag = capturedFirst as Ref.BooleanRef
                val capturedActivity = capturedSecond as DrawingActivity
                val first = arg as Boolean
                // The BooleanRef makes initialisation run only once, and only on a false argument.
                // Queued actions run after initialisation, in order, and the list is cleared so
                // that they never run twice.
                if (!first && !capturedFlag.element) {
                    capturedFlag.element = true
                    capturedActivity.initializeDrawing()
                    val pendingActions = capturedActivity.pendingActions
                    for (action in pendingActions) {
                        action.invoke()
                    }
                    pendingActions.clear()
                }
                Unit
            }
            14 -> {
                val capturedState = capturedFirst as OvalShape
                val capturedExtension = capturedSecond as DrawingEnvironment
                val captureValue = arg as Brush
                val performTransform = BrushMetrics.sizeOf(captureValue)
                val capturedMatrix = capturedExtension.transformation
                val mapDrawingPointToSurfacePoint = TransformationMapper(capturedMatrix)
                val originalPoint = mapDrawingPointToSurfacePoint.map(capturedState.center)
                val eventPoint = capturedState.center
                // nibRadius is how long the oval's height, taken from its centre, appears on the
                // surface. With a height of 100 and a transform that scales by 2, it is 200,
                // giving semi-axes of 100 and, at aspect ratio 1.5, 150.
                val captureOffset = capturedState.handleLength
                val nibRadius = distanceBetween(
                    mapDrawingPointToSurfacePoint.map(addPoints(eventPoint, Vec2(0.0f, captureOffset))),
                    originalPoint,
                )
                val point = capturedState.center
                val captureWidth = capturedState.scale * capturedState.handleLength
                val half = 2f
                // At angle 0, cos is 1 and sin is 0, so the vector is (width / 2, 0): the oval's
                // half-width axis before rotation.
                val startAngle = 0.0
                val captureScaleX = Vec2(
                    captureWidth / half * cos(startAngle).toFloat(),
                    capturedState.handleLength / half * sin(startAngle).toFloat(),
                )
                val captureScaleY = capturedState.rotation
                // The axis is rotated by the oval's rotation and mapped to the surface, so the
                // angle below follows both the rotation and the view transform.
                val captureDimensions = rotatePointAround(captureScaleX, captureScaleY, PointConstants.ORIGIN)
                val pointOnSurface = mapDrawingPointToSurfacePoint.map(addPoints(point, captureDimensions))
                // Angle of the mapped axis, converted from degrees to radians
                val angle = angleInDegrees(subtractPoints(pointOnSurface, originalPoint)) * 3.1415927f / 180
                OvalEventMapper(
                    originalPoint.x,
                    originalPoint.y,
                    capturedState.scale * nibRadius / half,
                    nibRadius / half,
                    angle,
                    performTransform,
                )
            }
            15 -> {
                val capturedPop = capturedFirst as Ref.ObjectRef<PerspectiveHandle?>
                val capturedGeoSymbols = capturedSecond as PerspectiveEditor
                val capturedCaptureState = arg as Point
                // Reset first so that a touch near no handle leaves null. Nothing stops the loop
                // early, so when several handles are near, the last one in the enum order wins.
                capturedPop.element = null

                val handlePoints =
                    PerspectiveProperties.getPerspectivePoints2(capturedGeoSymbols.settings)
                val orderedEntries =
                    PerspectiveHandle.values()
                for (handle in orderedEntries) {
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
                val input = capturedSecond as HandleCallback
                val pendingHaptic = arg as Point
                val perspPoints =
                    PerspectiveProperties.getPerspectivePoints2(recyclerView.settings)
                // Every handle near the touch fires the callback, so one touch can report more
                // than one handle.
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
                val selectedNib = arg as String?
                val previewView = capturedService.previewView as BrushPreviewView
                // A null name clears the preview bitmap.
                val bitmap = if (selectedNib != null) {
                    capturedBrushManager.viewModel.getUiState().preview.bitmap
                } else {
                    null
                }
                previewView.setPreviewBitmap(bitmap)
                (capturedService.previewView as BrushPreviewView).invalidate()
                Unit
            }
            18 -> {
                val pe = capturedFirst as DrawingEnvironment
                val svcRef = capturedSecond as PerspectiveGuide
                val snapMode = pe.settings
                val snapProperty =
                    PerspectiveProperties.snapKey.getValue(snapMode, PerspectiveProperties.properties[5]) as Boolean
                if (snapProperty) {
                    val perspectivePoint = svcRef.firstPoints[svcRef.mode]
                    val perspectiveEndPoint = svcRef.secondPoints[svcRef.mode]
                    val perspectiveEndPoint2 = svcRef.thirdPoints[svcRef.mode]
                    val perspectiveMode = svcRef.mode
                    // Mode ordinal mapped to its 1-based id
                    val snapId = when (perspectiveMode.ordinal) {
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
                // The listener runs before the setting's change hook, so the hook sees the new
                // value.
                listener.invoke(arg)
                panelPrefs.onChange.invoke()
                Unit
            }
            20 -> {
                val brushId = capturedFirst as String
                val dialog = capturedSecond as BrushIconPickerDialog
                val icon = arg as BrushIcon
                // A null brush list is treated as empty.
                val brushes = BrushStore.getBrushes().d() as List<BasicBrush>? ?: emptyList()
                val updated = brushes.map { brush ->
                    if (brush.id == brushId) brush.copy(icon = icon) else brush
                }
                // Only a real change to the list is stored and written, so an unknown id writes
                // nothing. The dialog is dismissed either way.
                if (updated != brushes) {
                    BrushStore.getBrushes().k(updated)
                    p0_2.I(BrushStore.brushesFile.value, Json.Default.encodeToString(BrushStore.serializer, updated))
                }
                dialog.dismiss()
                Unit
            }
            21 -> {
                val selectedLayer = capturedFirst as Ref.ObjectRef<Set<Any?>>
                val tracker = capturedSecond as BrushesController
                val runtime = arg as Map<*, *>
                val keys = runtime.keys
                // Only keys not seen on the previous call refresh their preview. With a previous
                // set {a, b} and new keys {b, c}, only c is refreshed, and removed keys cause no
                // refresh.
                val newEntries = keys - selectedLayer.element
                val previewKeyBag = tracker.getPreviewAdapter().group
                if (previewKeyBag != null) {
                    for ((index, item) in previewKeyBag.items.withIndex()) {
                        if (newEntries.contains((item as PreviewItem).key)) {
                            tracker.getPreviewAdapter().refreshItem(index)
                        }
                    }
                }
                // The full current key set is stored, so the next call compares against it.
                selectedLayer.element = keys.toSet()
                Unit
            }
            22 -> {
                val capturedView = capturedFirst as CaltaZoBinding
                val capturedController = capturedSecond as BrushesController
                val nibName = arg as String?
                val previewView = capturedView.brushPreview
                // A null name clears the preview. A non-null name shows the controller's current
                // bitmap.
                val bitmap = if (nibName != null) capturedController.getBrushState().bitmap else null
                previewView.setPreviewBitmap(bitmap)
                capturedView.brushPreview.invalidate()
                Unit
            }
            23 -> {
                val capturedController = capturedFirst as BrushesController
                val capturedSliderView = capturedSecond as SliderItemView
                val sliderValue = arg as Float
                // The slider value is scaled by the brush's maximum size. For example, 0.25 × 200
                // gives a label of 50 pixels.
                val maxValue = capturedController.getBrushState().maxSize()
                val labelString = capturedSliderView.resources.getString(
                    R.string.value_pixels,
                    (sliderValue * maxValue).roundToInt(),
                )
                labelString
            }
            24 -> {
                val shadesView = capturedFirst as ColorShadesView
                val brushModel = capturedSecond as q0_2
                val selectedColor = arg as ARGBColor
                val paletteData =
                    ColorShades.shadesOf(selectedColor.value)
                shadesView.setColors(paletteData)
                val asi = brushModel.d as ColorPickerViewModel
                // Shade index 5 becomes the new colour, so shadesOf must return at least six
                // entries.
                val newState = ColorStates.withColor(asi.getState(), paletteData[5].value)
                asi.stateData.k(newState)
                Unit
            }
            25 -> {
                val shadesView = capturedFirst as ColorShadesView
                val settingsWrapper = capturedSecond as ColorPickerFragment
                val selectedColor = arg as ARGBColor
                val paletteData =
                    ColorShades.shadesOf(selectedColor.value)
                shadesView.setColors(paletteData)
                val active = settingsWrapper.getViewModel()
                // As in the view-model case, shade 5 becomes the picker's colour.
                val newState = ColorStates.withColor(settingsWrapper.getViewModel().getState(), paletteData[5].value)
                active.stateData.k(newState)
                Unit
            }
            26 -> {
                val capturedPane = capturedFirst as CallbackScheduler
                val capturedAction = capturedSecond as DeferredTask
                // Removes the task only if it is still pending. A task that already ran is not
                // affected.
                capturedPane.handler.removeCallbacks(capturedAction)
                Unit
            }
            27 -> {
                val pe = capturedFirst as DrawingEnvironment
                val host = capturedSecond as EnvironmentHandler
                val newColor = arg as Int
                // The colour is stored in the settings before the renderer is told, tagged
                // "Eyedropper".
                LayerSelection.colorProperty.setValue(pe.settings, LayerSelection.properties[0], newColor)
                RendererHelpers.withCurrentRenderer(host, ExtensionEventAction(newColor, "Eyedropper", 0))
                Unit
            }
            28 -> {
                val host = capturedFirst as EnvironmentHandler
                val layerDetails = capturedSecond as OpacityHolder
                val newValue = arg as Float
                host.log("setPerspectiveOpacity", newValue)
                // Opacity is scaled from 0..1 to 0..255. For example, 0.5 gives 127.5, which
                // roundToInt makes 128.
                val payload = (255 * newValue).roundToInt()
                host.sendMessage(PerspectiveIds.perspectiveOpacity, payload)
                layerDetails.update(newValue)
                Unit
            }
            30 -> {
                val environment = capturedFirst as DrawingEnvironment
                val curve = capturedSecond as CubicBezier
                val brush = arg as Brush
                // The curve's three points are mapped to the surface, where the stroke is drawn.
                val mapper = TransformationMapper(environment.transformation)
                val a = mapper.map(Vec2(curve.startX, curve.startY))
                val b = mapper.map(Vec2(curve.controlX, curve.controlY))
                val c = mapper.map(Vec2(curve.endX, curve.endY))
                // Three points in (nearly) one line make a straight-line mapper: upright, coinciding
                // ends, or a control within 1 px of the line from a to c.
                val slope = (c.y - a.y) / (c.x - a.x)
                if (slope.isInfinite() || slope.isNaN() || kotlin.math.abs((b.x - a.x) * slope + a.y - b.y) < 1f) {
                    val firstSlope = (b.y - a.y) / (b.x - a.x)
                    LineEventMapper1(if (firstSlope.isNaN()) AngledLine(0f, a) else LineMath.lineThrough(a, b))
                } else {
                    CurveEventMapper(a.x, a.y, b.x, b.y, c.x, c.y, BrushMetrics.sizeOf(brush))
                }
            }
            else -> {
                val larger = capturedFirst as BlendModeCallback
                val target = capturedSecond as AlertDialog
                val smaller = arg as BlendMode
                larger.invoke(smaller)
                target.dismiss()
                Unit
            }
        }
    }
}
