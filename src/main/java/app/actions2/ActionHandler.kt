/*
 * ActionHandler is one UnaryFunction whose behaviour is chosen by an integer kind: invoke casts
 * the captured value and the argument to the types that kind expects, then runs one action. The
 * actions copy brush settings, forward to callbacks, dispatch store actions, build a composite
 * renderer, start or reconfigure a fill extension, format a value, cancel a token, or update
 * polygon-transform, curve and selection state. Kind 7 chains into kind 10 by building a second
 * ActionHandler that captures the tapped location and runs against the current renderer. A
 * captured value or argument of the wrong type fails with a ClassCastException at the cast. Kinds
 * 2, 4, 6, 8, 11 and 14 return a value; the others return Unit.
 */
package app.actions2

import android.graphics.RectF
import app.actions.Action
import app.cancel.CancelRegistration
import app.cancel.CancelToken
import app.colorpicker.PickerState
import app.components.LayerRefresher
import app.compose.DisposableHandler
import app.config.ConfigValueSupplier
import app.core.Utils
import app.curve.CurveHolder
import app.curve.CurveSerializer
import app.di.AppContainer
import tasks.DispatchingTask
import app.drawing.environment.DrawingEnvironment
import app.drawing.environment.DrawingRenderer
import app.drawing.environment.EnvironmentThread
import app.drawing.environment.getSelectedLayerIndex
import app.drawing.model.DrawingLayer
import app.drawing.parse.ExtensionSupport
import app.drawing.parse.RendererHelpers
import app.extension.ExtensionCallback
import fill.ControllerAction
import fill.FillExtensionFactory
import app.fill.fillThreshold
import app.fill.callback.FillCallback
import app.fill.pass.FillPass
import app.format.StringFormatter
import app.function.UnaryFunction
import app.geometry.IntOffset
import app.geometry.Point
import app.handler.IntHandler
import app.galderio.canvasPoint
import app.galderio.getTransformationExtension
import app.math.MathUtils
import app.quabezo.PolyTouchHandler
import app.quabezo.model.PolyCorner
import app.quabezo.model.PolySide
import app.selection.selection
import app.surface.SamplingPresets
import app.surface.SkImageWrapper
import app.texture.PixelFormat
import selection.BackgroundThreadNameProvider
import app.tools.applyFillExtension
import app.tools.findCornerAt
import app.touch.TouchUtils
import app.ui.FunctionHolder
import app.ui.actions.ToolActionHandler
import app.ui2.CurveUtils
import app.ui2.SelectionUi
import app.util.AppUtils
import version.PreferenceItem
import com.bumptech.glide.d_2
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.model.BrushUtils
import com.dalnono.sketchbook.R
import com.dalnono.skia.core.makeShader
import com.altezo.selection.model.SelectionMode
import com.altezo.selection.model.SelectionTool
import altezo.contenttransformation.model.PolyReformMode
import altezo.fill.FillContent
import altezo.fill.withContentType
import altezo.filltool.findDistances
import altezo.image.ktx.drawInto
import altezo.image.ktx.getPixelFromImage
import renderer.MultiRenderer

/**
 * kind picks the branch in invoke, and captured is the value fixed at construction that the branch
 * casts to its own type.
 */
class ActionHandler(@JvmField val kind: Int,
                    @JvmField val captured: Any?) : UnaryFunction<Any?, Any?> {

    /**
     * Builds a kind-12 handler that captures the token, so invoking it cancels that token.
     */
    constructor ( token:CancelToken ,registration:CancelRegistration?) : this(12, token);

    override fun invoke(argument: Any?): Any? {

        // Any kind outside 0 to 17 falls through to the else branch and is treated as a
        // selection-mode change.
        return when (kind){
            0 -> {
                val brush = captured as Brush
                val target = argument as Brush

                BrushUtils.copyInto(target,brush)
                Unit
            }
            1 -> {
                val holder = captured as FunctionHolder
                // The holder's callback receives the raw argument and its result is discarded.
                holder.callback(argument)
                Unit
            }
            2 -> {
                val handler = captured as IntHandler
                // The argument must be a non-null Int; the handler's result is returned as is.
                handler.handle(argument as Int)
            }
            3 -> {
                val type = captured as Brush.Type
                val target = argument as Brush
                target.type= type
                Unit
            }
            4 ->{
                val callback = captured as ExtensionCallback
                callback(argument)
            }
            5 ->{
                val store = captured as AppStore
                val action = argument as Action

                store.dispatch(action)
                Unit
            }
            6 ->{
                val drawingRenderer = captured as DrawingRenderer

                val extensionList = drawingRenderer.activeExtensions
                val extensions = extensionList.items.toList()
                // Each active extension may offer its own drawing renderer; extensions that offer
                // none are dropped.
                val drawingRenderers = extensions.mapNotNull { it.createDrawingRenderer() }

                // At most one extension may replace the drawing renderer
                require(drawingRenderers.size <= 1) { extensions.map { it::class.simpleName } }

                // With no replacement from an extension, a renderer is built from the drawing
                // state and the current transformation.
                val mainRenderer = drawingRenderers.firstOrNull()
                    ?: PreferenceItem(drawingRenderer.drawingState).createRenderer(drawingRenderer.transformation)

                // Every extension's UI renderer is layered after the main renderer, in the
                // extension list's order.
                val uiRenderers = extensionList.items.toList().mapNotNull { it.createUIRenderer() }

                MultiRenderer(mainRenderer, *uiRenderers.toTypedArray())
            }
            7 -> {
                val thread = captured as EnvironmentThread
                val location = argument as IntOffset
                val hook = thread.lifecycleHook.value
                // The event is logged with a one-element argument array holding the tapped
                // location.
                hook.log("enableFillExtension", arrayOfNulls<Any>(1).also { it[0] = location })

                // The fill setup itself runs as kind 10 with this location, against whatever
                // renderer is current.
                RendererHelpers.withCurrentRenderer(hook,ActionHandler(10,location))
                Unit
            }
            8 -> {
                val pickerState = captured as PickerState
                DisposableHandler(10, pickerState)
            }
            9 -> {
                val type = captured as  FillContent.Type
                val environment = argument as DrawingEnvironment

                val extension = d_2.p0(environment)

                // When d_2.p0 finds nothing for this environment, the content type stays unchanged
                // and nothing is reapplied.
                if (extension != null){
                    extension.logEvent(
                        "fill_content_type_change",
                        "fill_type" to type.name
                    )
                    // The content is replaced by a copy with the new type, then the extension is
                    // reapplied so the change shows.
                    extension.content = extension.content.withContentType(type)

                    applyFillExtension(environment)
                }
                Unit
            }
            10 -> {
                val location = captured as IntOffset
                val environment = argument as DrawingEnvironment

                val drawing = environment.drawing
                val model = drawing.model
                val sideEffects = environment.sideEffects

                // When the side effects already hold a supported extension, this branch does
                // nothing and returns Unit.
                if (!ExtensionSupport.containsSupportedExtension(sideEffects)){
                    // A location outside the model bounds throws IllegalArgumentException before
                    // any texture is acquired.
                    require(MathUtils.inBounds(model.bounds, location))

                    val layerIndex = environment.getSelectedLayerIndex()
                    val configSupplier = ConfigValueSupplier(23)

                    // Native libraries are loaded before the native-backed calls that follow need
                    // them.
                    System.loadLibrary("fillext")
                    val allocator = drawing.texture

                    // The selected layer is copied into a fresh RGBA8 texture, so the fill reads a
                    // snapshot, not the live layer.
                    val layerImage = allocator.acquire(
                        PixelFormat.RGBA8
                    )
                    drawInto(
                        (model.layers[layerIndex] as DrawingLayer).layerImage,
                        layerImage
                    )

                    val auxiliaryCPUImage = allocator.acquireEntry()
                    val auxiliaryGPUImage = allocator.acquire(null)

                    val task = DispatchingTask(3, allocator, auxiliaryCPUImage)

                    val callback = FillCallback(allocator, auxiliaryGPUImage, 1)

                    System.loadLibrary("filltool")

                    // The distance data starts at the tapped location and is written into both
                    // auxiliary images that the fill pass and callback then share.
                    findDistances(location,layerImage,auxiliaryCPUImage,auxiliaryGPUImage)

                    val fillPass =  FillPass(location,auxiliaryCPUImage,auxiliaryGPUImage ,task, callback)
                    val output = allocator.acquire(PixelFormat.RGBA8)
                    // The pass runs once with the configured threshold into a temporary output,
                    // which is released right after.
                    fillPass.invoke(environment.options.fillThreshold, output)
                    allocator.release(output)

                    // transparent is true only when the tapped pixel's alpha is exactly zero.
                    val transparent = layerImage.getPixelFromImage(location).a == 0f

                    val image = AppUtils.getCachedTexture(Utils.directContext(), layerImage.image)
                    val samplingOptions = SamplingPresets.defaultOptions
                    // ControllerAction is the dispose event for the shader wrapper, tied to the
                    // cached image.
                    val onDispose = ControllerAction(image, 0)
                    val shader = SkImageWrapper(
                        shader = makeShader(image.nativeHandle, samplingOptions.nativeHandle),
                        event = onDispose
                    )
                    shader.register()

                    // The factory receives the layer index, shader, snapshot, fill pass and
                    // allocator, so the extension keeps them after this call returns.
                    sideEffects.add(
                        FillExtensionFactory(layerIndex, shader, transparent, fillPass, allocator, layerImage, configSupplier, environment)
                    )

                    // The !! throws if d_2.p0 finds no extension even after the factory was added.
                    val extension = d_2.p0(environment)!!
                    extension.onNodeClick.listeners.add(ToolActionHandler(environment,1))
                    extension.onNodeAdded.listeners.add(ToolActionHandler(environment,2))

                    applyFillExtension(environment)

                    // The !! throws when app settings are absent; otherwise the hasUsedFill flag
                    // is set to true.
                    AppContainer.appSettings()!!.hasUsedFill.state.setValue(true)
                }
                Unit
            }
            11 -> {
                 val formatter = captured as StringFormatter

                 // The argument is a fraction; times 255, 1.0 becomes 255 and 0.5 becomes 127.5
                 // before MathUtils.toByteRange, and the result is formatted with the integer
                 // string resource.
                 formatter.format(R.string.integer,MathUtils.toByteRange(255 * (argument as Float)))
            }
            12 -> {
                val token = captured as CancelToken

                // Cancels with a null argument; the result is not returned.
                token.cancel(null)
                Unit
            }
            13 -> {
                val mode = captured as  PolyReformMode
                val environment = argument as DrawingEnvironment

                val extension = getTransformationExtension(environment)

                if (extension != null){
                    extension.mode = mode
                }
                // The refresh runs even when no transformation extension exists.
                LayerRefresher.refresh(environment)
                Unit
            }
            14 ->{
                val touchHandler = captured as PolyTouchHandler

                val location = argument as Point

                // Clearing the previous touch state first keeps a stale corner or side from
                // surviving a miss.
                touchHandler.finished = false
                touchHandler.activeCorner = null
                touchHandler.activeSide = null

                val points = touchHandler.polyPoints
                // Corners are tested in PolyCorner.values() order, and the first one near the
                // touch wins.
                touchHandler.activeCorner = PolyCorner.values().firstOrNull { TouchUtils.isNear(location, points.cornerPoint(it)) }
                // A side is looked up only when no corner was hit, so corners take priority over
                // sides.
                if (touchHandler.activeCorner == null) touchHandler.activeSide = findCornerAt(points,location)

                // The start location is the corner or side opposite to the touched one
                val corner = touchHandler.activeCorner
                // For example, touching TopLeft sets the start to BottomRight and the end to
                // TopLeft.
                touchHandler.startLocation = if (corner != null) {
                    points.cornerPoint(
                        when (corner) {
                            PolyCorner.TopLeft -> PolyCorner.BottomRight
                            PolyCorner.TopRight -> PolyCorner.BottomLeft
                            PolyCorner.BottomLeft -> PolyCorner.TopRight
                            PolyCorner.BottomRight -> PolyCorner.TopLeft
                        }
                    )
                } else {
                    val side = touchHandler.activeSide
                    if (side != null) {
                        canvasPoint(
                            points.sideSegment(
                                when (side) {
                                    PolySide.Left -> PolySide.Right
                                    PolySide.Top -> PolySide.Bottom
                                    PolySide.Right -> PolySide.Left
                                    PolySide.Bottom -> PolySide.Top
                                }
                            )
                        )
                    } else {
                        null
                    }
                }

                // The end location is the touched corner itself, or the canvas point of the
                // touched side's segment.
                val endCorner = touchHandler.activeCorner
                touchHandler.endLocation = if (endCorner != null) {
                    points.cornerPoint(endCorner)
                } else {
                    touchHandler.activeSide?.let { canvasPoint(points.sideSegment(it)) }
                }

                // Only a hit records the press location, clears lockedSide, calls onStart and
                // returns the start and end pair; a miss returns null without calling onStart.
                if (touchHandler.activeCorner != null || touchHandler.activeSide != null ){
                    touchHandler.pressLocation = location
                    touchHandler.lockedSide = null

                    touchHandler.onStart()

                     // Both locations are non-null here because each was derived from the same
                     // corner or side found above.
                     touchHandler.startLocation!! to touchHandler.endLocation!!
                }
                else{
                    null
                }

            }
            15 -> {
                val provider = captured as BackgroundThreadNameProvider

                 // The provider is invoked for its effect and its result is dropped.
                 provider()
                Unit
            }
            16 -> {
                val curves = captured as CurveHolder

                val offset = argument as Point

                val working = curves.second as CurveSerializer
                val current = curves.first as CurveSerializer

                // copyCurve is called with (working, current) here and (current, working) at the
                // commit below, so the move is kept only if the translated curve passes the bounds
                // check.
                CurveUtils.copyCurve(working,current)

                val dx = offset.x
                val dy = offset.y

                // Translate every control point of the working curve
                working.x0 += dx
                working.x1 += dx
                working.x2 += dx

                working.y0 += dy
                working.y1 += dy
                working.y2 += dy

                // With offset (10, -5), x0..x2 gain 10 and y0..y2 lose 5; if the moved curve is
                // not inside the holder's bounds rectangle, current keeps its old points.
                if (CurveUtils.isCurveInsideRect((curves.bounds as RectF),working)){
                    CurveUtils.copyCurve(current,working)
                }
                Unit
            }
            17 -> {
                val tool = captured as SelectionTool

                val environment = argument as DrawingEnvironment

                environment.selection()?.logEvent(
                    "selection_tool_change",
                    "selection_tool" to tool.name
                )

                // The tool changes only when a selection exists, but the selection UI is synced
                // either way.
                environment.selection()?.tool = tool

                SelectionUi.syncSelectionState()
                Unit
            }
            else -> {
                val mode = captured as  SelectionMode

                val environment = argument as DrawingEnvironment

                environment.selection()?.logEvent(
                    "selection_mode_change",
                    "selection_mode" to mode.name
                )

                // As with the tool change, the mode changes only when a selection exists, and the
                // sync always runs.
                environment.selection()?.mode = mode

                SelectionUi.syncSelectionState()
                Unit
            }
        }
    }
}
