/*
 * Bundles many unrelated one-argument actions into a single function object, choosing the action
 * by the integer kind fixed at construction. invoke casts the stored payload and the argument p to
 * the types that kind expects. Each kind does one job: copying or retyping a brush, building a
 * composite renderer, setting up a fill at a tapped offset, formatting a value, starting a
 * reform-polygon drag, moving a curve, or changing a selection tool or mode. Kind 7 builds a
 * kind-10 dispatcher and hands it to executeOnEnvironment, so the fill setup runs with the
 * environment as p. If the payload or p has a type other than the one the branch casts to, the
 * cast throws a ClassCastException.
 */
package actions

import android.graphics.RectF
import app.ui.AppUtils.containsPoint
import colorpicker.ColorPickerState
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.model.BrushCopyKt
import com.dalnono.sketchbook.R
import com.dalnono.skia.core.javaImageMakeShader
import com.altezo.selection.model.SelectionMode
import com.altezo.selection.model.SelectionTool
import app.curve2.CubicBezier
import app.extension.ExtensionPropertyDelegate
import drawing.BitmapLayer
import effects.DisposeAction
import drawing.environment.BaseEnvironment
import drawing.environment.DrawingEnvironmentKt
import drawing.environment.EnvironmentHandler
import drawing.environment.EnvironmentThread
import drawing.environment.LayerController
import execution.executeOnEnvironment
import extensions.Extension
import fill.ControllerAction
import fill.FillExtensionFactory
import fillconfig.fillThreshold
import filltool.FillTool
import app.drawing.tasks.ProviderFactory
import app.util3.applyFillExtension
import geometry.Location
import geometry.Offset
import app.image.PixelFormat
import app.ui.actions.ToolActionHandler
import app.platform.AppUtils.getLayerTransformationExtension
import app.galderio.updateLayerTransformationState
import app.moreoptions.MoreOptionsController
import polymodel.Corner
import polymodel.CornerRect
import polymodel.CornerSide as Edge
import app.syberex.PolyReformController
import altezo.contenttransformation.model.PolyReformMode
import altezo.fill.FillContent
import altezo.fill.withType
import altezo.filltool.findDistances
import altezo.image.ktx.drawInto
import altezo.image.ktx.getPixel
import app.brush.state.BrushViewModel
import com.google.android.gms.internal.play_billing.EnvironmentAccessors
import app.path.ContextHolder
import render.RenderBridge
import app.drawing2.MultiRenderer
import app.drawing2.Renderer
import kotlinx.coroutines.CompletableDeferred
import extensions.SelectionExtensions
import app.selection.SelectionUtils
import app.ui.motion.MotionKt
import skia.wrapper.Image
import skia.wrapper.LinearSamplingHolder
import skia.wrapper.ShaderHandle
import app.tiles.Tile
import types.StateAction as ActionHandler
import kotlin.math.roundToInt

/**
 * Stateless apart from the two constructor values, so one instance can be invoked repeatedly. Any
 * kind outside 0 to 17 reaches the selection-mode branch.
 */
class ActionDispatcher(
    val kind: Int,
    val payload: Any?,
) : (Any?) -> Any? {

    // options is not kept
    constructor(sink: CompletableDeferred<Any?>, options: Any?) : this(12, sink)

    /**
     * Most branches return Unit. Kind 6 returns a MultiRenderer, 11 returns a string, 14 returns a
     * handle pair or null, and 2, 4 and 8 return whatever their callee produces.
     */
    override operator fun invoke(p: Any?): Any? {
        val captured = payload
        when (kind) {
            0 -> {
                val brush = p as Brush
                BrushCopyKt.copyBrush(brush, captured as Brush)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val delegate = captured as ExtensionPropertyDelegate<Any>
                // Because of the safe call, p!! is only evaluated when reset is non-null, so a
                // null p throws only in that case.
                delegate.reset?.invoke(p!!)
                return Unit
            }
            @Suppress("UNCHECKED_CAST")
            2 -> return (captured as (Int?) -> Any?).invoke(p as Int?)
            3 -> {
                val type = captured as Brush.Type
                (p as Brush).type = type
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val mapper = captured as (Any?) -> Any?
                return mapper.invoke(p)
            }
            5 -> {
                val handler = captured as ActionHandler
                val action = p as Tile
                handler.dispatch(action)
                return Unit
            }
            6 -> {
                val controller = captured as LayerController
                // Copies the active extensions once, so both loops below walk the same snapshot.
                val extensions = (controller.activeExtensions.primary as List<Extension>).toList()
                val tmpList = ArrayList<Renderer>()
                for (element in extensions) {
                    element.createDrawingRenderer()?.let { handle ->
                        tmpList.add(handle)
                    }
                }
                val drawingRenderers = tmpList
                // At most one extension may supply a drawing renderer. With two or more, the
                // exception message lists the class names of every active extension, including
                // those without one.
                if (drawingRenderers.size > 1) {
                    throw IllegalArgumentException(
                        extensions.map { it::class.simpleName }.toString()
                    )
                }
                // When no extension supplies a drawing renderer, a ContextHolder over the
                // controller's state provider builds one from the current transformation.
                val drawingRenderer = drawingRenderers.firstOrNull()
                    ?: ContextHolder<Any?>(
                        controller.stateProvider,
                    ).createRenderer(controller.transformation)
                val uiRenderers = ArrayList<Renderer>()
                for (element in extensions) {
                    element.createUIRenderer()?.let { handle ->
                        uiRenderers.add(handle)
                    }
                }
                // Places the drawing renderer first, then the UI renderers in extension order.
                val compositedRenderer = MultiRenderer(1, listOf(drawingRenderer) + uiRenderers)
                return compositedRenderer
            }
            7 -> {
                val thread = captured as EnvironmentThread
                val location = p as Offset
                val handler = thread.lazyCanvas.value as EnvironmentHandler
                handler.log(
                    "enableFillExtension",
                    location,
                )
                @Suppress("UNCHECKED_CAST")
                val enableFill = ActionDispatcher(10, location) as BaseEnvironment.() -> Unit
                handler.executeOnEnvironment(enableFill)
                return Unit
            }
            8 -> {
                val colorPickerState = captured as ColorPickerState
                // Only wraps the picker state in a DisposeAction and does not run it.
                return DisposeAction(10, colorPickerState)
            }
            9 -> {
                val type = captured as FillContent.Type
                val baseEnvironment = p as BaseEnvironment
                val ext = p0_2.I(baseEnvironment)
                // If p0_2.I yields null, nothing is logged or changed.
                ext?.let {
                    ext.logEvent(
                        "fill_content_type_change",
                        "fill_type" to type.name,
                    )
                    // Logs first, then swaps the content type before applyFillExtension sees the
                    // new content.
                    ext.content = ext.content.withType(type)
                    applyFillExtension(baseEnvironment)
                }
                return Unit
            }
            10 -> {
                val location = captured as Offset
                val environment = p as BaseEnvironment
                val context = environment.config
                val drawing = context.drawing
                val extensions = environment.extensions
                // Setup runs only while p0_2.I yields null for this environment. Otherwise the
                // call does nothing and returns Unit.
                if (p0_2.I(environment) == null) {
                    // Throws IllegalArgumentException when the tap lies outside the drawing size,
                    // before any pooled resources are taken.
                    require(containsPoint(drawing.size, location))
                    val layerIndex = DrawingEnvironmentKt.indexOfSelectedLayer(environment)
                    val strategy = ProviderFactory(21)
                    System.loadLibrary("fillext")
                    val factory = context.texturePool
                    // Copies the selected layer's surface into a pooled RGBA8 image, which serves
                    // as the source for the distance search and the shader.
                    val layerImage = factory.obtainImage(PixelFormat.RGBA8)
                    (drawing.layers[layerIndex] as BitmapLayer).surface.drawInto(layerImage)
                    val auxiliaryCpuImage = factory.obtainBuffer()
                    val auxiliaryGpuImage = factory.obtainImage(PixelFormat.RGBA8)
                    // These lambdas are handed to FillTool, which can then return the auxiliary
                    // buffer and image to the pool.
                    val cpuImageTask = { factory.recycleBuffers(auxiliaryCpuImage) }
                    val gpuImageTask = { factory.recycleImages(auxiliaryGpuImage) }
                    System.loadLibrary("filltool")
                    // Must run before FillTool is built, since the tool receives the same
                    // auxiliary images this call writes into.
                    findDistances(location, layerImage, auxiliaryCpuImage, auxiliaryGpuImage)
                    val runner = FillTool(
                        location,
                        auxiliaryCpuImage,
                        auxiliaryGpuImage,
                        cpuImageTask,
                        gpuImageTask,
                    )
                    val output = factory.obtainImage(PixelFormat.RGBA8)
                    // Runs the fill using the environment's stored fill threshold.
                    runner.run(environment.values.fillThreshold, output)
                    factory.recycleImages(output)
                    // For example, tapping a pixel with alpha 0.0 gives true, while any alpha
                    // above zero gives false.
                    val isWholeLayer = layerImage.getPixel(location).a == 0.0f
                    // Wraps the layer image's GPU texture in a Skia image, makes a linear-sampled
                    // shader from it, and acquires the shader before the factory takes it.
                    val skImage = Image(EnvironmentAccessors.gpuContext(), layerImage.backendTexture)
                    val sampling = LinearSamplingHolder.instance
                    val imageHolder = ControllerAction(skImage, 0)
                    val shader = ShaderHandle(javaImageMakeShader(skImage.id, sampling.nativeValue), imageHolder)
                    shader.acquire()
                    @Suppress("UNCHECKED_CAST")
                    extensions.add(
                        FillExtensionFactory(
                            layerIndex,
                            shader,
                            isWholeLayer,
                            runner,
                            factory,
                            layerImage,
                            strategy,
                            environment,
                        ) as () -> Extension
                    )
                    // Throws if p0_2.I still yields null after the extension factory has been
                    // added.
                    val fillExtension = p0_2.I(environment)!!
                    @Suppress("UNCHECKED_CAST")
                    fillExtension.onNodeClick.listeners.add(ToolActionHandler(environment, 1) as (Int) -> Unit)
                    @Suppress("UNCHECKED_CAST")
                    fillExtension.onNodeAdded.listeners.add(ToolActionHandler(environment, 2) as (Unit) -> Unit)
                    applyFillExtension(environment)
                    val pickerUiState = RenderBridge.currentUiData() as BrushViewModel?
                    checkNotNull(pickerUiState)
                    pickerUiState.primaryToolState.first.set(true)
                }
                return Unit
            }
            11 -> {
                val controller = captured as MoreOptionsController
                val f2 = p as Float
                // Maps a fraction to a 0 to 255 integer. For example, 0.5 gives 127.5, which
                // rounds to 128, and 1.0 gives 255.
                return controller.getFormattedString(
                    R.string.integer,
                    (255 * f2).roundToInt(),
                )
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val promise = captured as CompletableDeferred<Any?>
                // Completing an already completed deferred has no effect.
                promise.complete(null)
                return Unit
            }
            13 -> {
                val mode = captured as PolyReformMode
                val environment = p as BaseEnvironment
                val extension = getLayerTransformationExtension(environment)
                // When no transformation extension exists, the mode is not stored, but the state
                // update still runs.
                extension?.mode = mode
                environment.updateLayerTransformationState()
                return Unit
            }
            14 -> {
                val controller = captured as PolyReformController
                val location = p as Location
                // Clears the previous drag before hit-testing, so a miss leaves no stale corner or
                // side behind.
                controller.finished = false
                controller.draggedCorner = null
                controller.draggedSide = null
                val currentPoly = controller.polyPoints
                // Picks the first corner, in Corner.values() order, for which c_2.w returns true
                // given the location and that corner's point.
                val next = Corner.values().firstOrNull { corner ->
                    c_2.w(location, currentPoly.cornerPoint(corner))
                }
                controller.draggedCorner = next
                // Sides are tested only when no corner matched, so corners take precedence over
                // sides.
                if (next == null) {
                    controller.draggedSide = CornerRect.findMatchingEnum(currentPoly, location)
                }
                val startCorner = controller.draggedCorner
                // The start handle is a different corner chosen by ordinal: 0 gives BottomRight, 1
                // BottomLeft, 2 TopRight and 3 TopLeft. Sides are mapped the same way to a side
                // middle.
                controller.startHandle = if (startCorner != null) {
                    currentPoly.cornerPoint(
                        when (startCorner.ordinal) {
                            0 -> Corner.BottomRight
                            1 -> Corner.BottomLeft
                            2 -> Corner.TopRight
                            3 -> Corner.TopLeft
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                } else {
                    controller.draggedSide?.let { edge ->
                        (
                            currentPoly.sideMiddle(
                                when (edge.ordinal) {
                                    0 -> Edge.Right
                                    1 -> Edge.Bottom
                                    2 -> Edge.Left
                                    3 -> Edge.Top
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            )
                        )
                    }
                }
                val endCorner = controller.draggedCorner
                // The end handle is the grabbed corner itself, or the middle of the grabbed side.
                controller.endHandle = if (endCorner != null) {
                    currentPoly.cornerPoint(endCorner)
                } else {
                    controller.draggedSide?.let { edge ->
                        currentPoly.sideMiddle(edge)
                    }
                }
                // On a hit, the method records the start location, clears symmetricSide, fires
                // onStart and returns the start and end handles. On a miss it returns null without
                // firing onStart.
                if (controller.draggedCorner != null || controller.draggedSide != null) {
                    controller.startLocation = location
                    controller.symmetricSide = null
                    controller.onStart.invoke()
                    return Pair(controller.startHandle!!, controller.endHandle!!)
                }
                return null
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = captured as () -> Any?
                callback.invoke()
                return Unit
            }
            16 -> {
                // Holds the selected curve, the grid curve and the bounding rect, in that order.
                val pair = captured as Triple<*, *, *>
                val distance = p as Location
                val selectedCurve = pair.first as CubicBezier
                val gridCurve = pair.second as CubicBezier
                // The grid curve acts as a trial copy. Every point is shifted by the drag
                // distance, and the result reaches the selected curve only if
                // MotionKt.containsCurve accepts it within the rect. For example, a start of
                // (10,10) with distance (5,-2) becomes (15,8).
                MotionKt.copyFrom(gridCurve, selectedCurve)
                val dX = distance.x
                val dY = distance.y
                gridCurve.startX += dX
                gridCurve.controlX += dX
                gridCurve.endX += dX
                gridCurve.startY += dY
                gridCurve.controlY += dY
                gridCurve.endY += dY
                if (MotionKt.containsCurve(pair.third as RectF, gridCurve)) {
                    MotionKt.copyFrom(selectedCurve, gridCurve)
                }
                return Unit
            }
            17 -> {
                val tool = captured as SelectionTool
                val environment = p as BaseEnvironment
                val selectionExtension = SelectionExtensions.getSelectionExtension(environment)
                // If no selection extension exists, logging and the tool change are skipped, but
                // syncSelectionState still runs.
                selectionExtension?.logEvent("selection_tool_change", "selection_tool" to tool.name)
                val selectionExtension2 = SelectionExtensions.getSelectionExtension(environment)
                selectionExtension2?.tool = tool
                SelectionUtils.syncSelectionState()
                return Unit
            }
            else -> {
                // Handles kind 18 and any other unmatched kind, mirroring the tool branch but
                // setting the mode instead.
                val mode = captured as SelectionMode
                val environment = p as BaseEnvironment
                val selectionExtension = SelectionExtensions.getSelectionExtension(environment)
                selectionExtension?.logEvent("selection_mode_change", "selection_mode" to mode.name)
                val selectionExtension2 = SelectionExtensions.getSelectionExtension(environment)
                selectionExtension2?.mode = mode
                SelectionUtils.syncSelectionState()
                return Unit
            }
        }
    }
}
