package altezo.layertransformation

import state.DrawingState as ActionDispatcher
import androidx.annotation.Keep
import com.google.android.gms.internal.measurement.J1_2
import coordinates.DrawingTransformer
import drawing.environment.BaseEnvironment as DrawingEnvironment
import extensions.Extension
import context.RasmContext as ExtensionContext
import app.geometry.QuadPolygon as Polygon
import app.syberex.PolyInsideTouchHandler as InsidePolyTouchHandler
import app.syberex.PolyCornerTouchHandler as CurvePolyTouchHandler
import app.syberex.PolyReformController as PolyTouchHandler
import altezo.contenttransformation.model.PolyReformMode
import app.drawing2.Renderer
import app.drawing2.RenderOp as PolyUiRenderer
import app.render.layer.LayerContentSource as ContentRenderer
import extensionsupport.currentEnvironment as activeEnvironment
import extensionsupport.refreshRasmView as releaseResources
import extensionsupport.recordEvent as setEnvironmentParams
import app.gesture2.CompositeGestureHandler as CompositeTouchHandler
import app.gesture2.GestureHandler as TouchHandler
import app.layer.ClickContent
import app.layer.DragContent
import app.layer.ScaleContent
import drawing.ResourceLayer
import render.RenderBridge
import transform.Transformation
import edits.ContentChange
import app.layer.MoveContent
import app.layer.SelectionContent
import restore.RestoreLayer
import drawing.BitmapLayer
import app.layer.PolyDrawing as TransformTool
import transforms.TransformChange
import app.util.history.UndoHistory
import java.util.UUID

// A save point of the session's undo history (A's UndoHistory names it reset).
private fun UndoHistory.save() = reset()

@Keep
class LayerTransformationExtension(
    private val content: Content,
    private val tool: TransformTool,
    private val onClosed: () -> Unit
) : Extension {

    /**
     * 32 hex characters; logEvent attaches it to every event so one session's events can be
     * grouped.
     */
    private val layerTransformationSessionId = UUID.randomUUID().toString().replace("-", "")

    /**
     * Undo/redo covers only polygon snapshots within this session; the drawing's history gets a
     * single entry in close().
     */
    private val transformationState = UndoHistory({ tool.currentPoly }, { tool.setPoly(it as Polygon) }, { })
    val onTransformation by transformationState::onStateChanged
    val canUndo by transformationState::canUndo
    val canRedo by transformationState::canRedo

    /**
     * Built from the transformation read at construction.
     */
    private val drawingTransformer = DrawingTransformer(drawingTransformation)

    var mode: PolyReformMode = PolyReformMode.FixedRatio
        set(value) {
            // The reform handler receives the mode when it is created, so a new value affects only
            // handlers created afterwards.
            logEvent("set_content_reform_mode", "reform_mode" to value.name)
            field = value
        }

    /**
     * Must stay below layerTransformationSessionId: initializers run in declaration order, and
     * logEvent reads the id.
     */
    init {
        logEvent("content_transformation_start", "content_type" to content.javaClass.simpleName)
    }

    /**
     * commits changes
     */
    override fun close() {
        // One matrix is read for every branch, and each branch passes its changes to a single
        // perform call.
        val matrix = tool.imageTransformation.toValues()
        when (content) {
            is ClickContent -> state.perform(
                TransformChange(content.index, matrix)
            )
            is DragContent -> state.perform(
                ContentChange(content.index, matrix)
            )
            // The placed image becomes an image layer at its index, under the matrix.
            is ScaleContent -> state.perform(
                RestoreLayer(content.index, ResourceLayer(RenderBridge.toGpuImage(3, content.scale), Transformation().apply { setValues(matrix) }))
            )
            is MoveContent -> state.perform(
                RestoreLayer(content.index, BitmapLayer(content.layer)),
                TransformChange(content.index, matrix)
            )
            is SelectionContent -> state.perform(
                content.transformation,
                RestoreLayer(content.index, BitmapLayer(content.layer)),
                TransformChange(content.index, matrix)
            )
            // The B build's branches (its contents under other names), as the first commit wrote them:
            /* is ReferenceContent -> state.perform(
                SizeChange(content.layerIndex, content.position),
                ContentChange(content.layerIndex, matrix)
            )
            is GroupContent -> state.perform(
                PositionChange(content.layerIndex, content.position),
                TransformChange(content.layerIndex, matrix)
            )
            is RasterContent -> state.perform(
                TransformChange(content.layerIndex, matrix)
            )
            is ShapeContent -> state.perform(
                content.action,
                PositionChange(content.layerIndex, content.position),
                TransformChange(content.layerIndex, matrix)
            )
            is TextContent -> state.perform(
                ContentChange(content.layerIndex, matrix)
            ) */
        }
        // Runs after the changes have been performed.
        onClosed()
    }

    /**
     * @return the renderer to use when drawing the drawing canvas
     */
    override fun createDrawingRenderer(): Renderer {
        val environment = environment
        val drawing = environment.config.drawing
        val transformation = this.tool.imageTransformation
        val renderer = when (content) {
            is ClickContent -> ContentRenderer(drawing, content, transformation)
            is DragContent -> ContentRenderer(drawing, content, transformation)
            is ScaleContent -> ContentRenderer(drawing, content, transformation)
            is MoveContent -> ContentRenderer(drawing, content, transformation)
            is SelectionContent -> ContentRenderer(drawing, content, transformation)
            else -> throw NoWhenBranchMatchedException()
            /* is GroupContent -> ContentRenderer(drawing, content, transformation)
            is ShapeContent -> ContentRenderer(drawing, content, transformation)
            is RasterContent -> ContentRenderer(drawing, content, transformation)
            is TextContent -> ContentRenderer(drawing, content, transformation)
            is ReferenceContent -> ContentRenderer(drawing, content, transformation) */
        }
        // Content is drawn with the tool's transformation, with the environment's view
        // transformation on top.
        return renderer.createRenderer(environment.transformationAlias)
    }

    /**
     * @return a touch handler combining rotation, translation and reform handling
     */
    override fun createTouchHandler(): TouchHandler {
        return CompositeTouchHandler(
            *arrayOf(
                createRotationTouchHandler(),
                createTranslationTouchHandler(),
                createPolyReformTouchHandler()
            )
        )
    }

    /**
     * @return the renderer that draws the transformation polygon
     */
    override fun createUIRenderer(): Renderer {
        return PolyUiRenderer(tool.outline)
    }

    private fun createPolyReformTouchHandler(): TouchHandler {
        return PolyTouchHandler(
            mode,
            tool.outline,
            { transformationState.save() },
            { polygon -> tool.setPoly(drawingTransformer.toDrawing(polygon as Polygon)) },
            {
                logEvent("reform_content", "reform_mode" to mode.name)
            }
        )
    }

    private fun createRotationTouchHandler(): TouchHandler {
        return CurvePolyTouchHandler(
            tool.outline,
            transformationState::save,
            { degrees ->
                val center = J1_2.m(tool.currentPoly)
                // The tool's image matrix is rotated first; the polygon is then recomputed from
                // the base poly mapped through that matrix.
                tool.imageTransformation.rotate(
                    degrees as Float,
                    center.x,
                    center.y
                )
                val points = tool.poly.toFloatArray()
                tool.imageTransformation.mapPoints(points)
                tool.currentPoly = Polygon(points)
                tool.updatePolyPoints2()
            }, { logEvent("rotate_content") })
    }

    private fun createTranslationTouchHandler(): TouchHandler {
        return InsidePolyTouchHandler(
            tool.outline,
            { transformationState.save() },
            { polygon -> tool.setPoly(drawingTransformer.toDrawing(polygon as Polygon)) },
            { logEvent("translate_content") }
        )
    }

    /**
     * resets the transformation of the tool
     */
    fun fit() {
        logEvent("auto_fit_content")
        // Each edit saves before changing the tool and refreshes the view afterwards; that order
        // is what lets undo restore the prior state.
        transformationState.save()
        tool.rebuildPoly()
        updateRasmViewContent()
    }

    fun rotate90() {
        logEvent("rotate90_content")
        transformationState.save()
        val center = J1_2.m(tool.currentPoly)
        tool.imageTransformation.rotate(
            90f,
            center.x,
            center.y
        )
        val points = tool.poly.toFloatArray()
        tool.imageTransformation.mapPoints(points)
        tool.currentPoly = Polygon(points)
        tool.updatePolyPoints2()
        updateRasmViewContent()
    }

    fun flipHorizontally() {
        logEvent("flip_content_horizontal")
        transformationState.save()
        val polygon = tool.currentPoly
        tool.setPoly(
            Polygon(
                polygon.topRight,
                polygon.topLeft,
                polygon.bottomRight,
                polygon.bottomLeft,
            )
        )
        tool.changeListener.invoke()
        updateRasmViewContent()
    }

    fun flipVertically() {
        logEvent("flip_content_vertical")
        transformationState.save()
        val polygon = tool.currentPoly
        tool.setPoly(Polygon(polygon.bottomLeft, polygon.bottomRight, polygon.topLeft, polygon.topRight))
        tool.changeListener.invoke()
        updateRasmViewContent()
    }

    fun undo() {
        logEvent("undo_content_transformation")
        transformationState.undo()
        updateRasmViewContent()
    }

    fun redo() {
        logEvent("redo_content_transformation")
        transformationState.redo()
        updateRasmViewContent()
    }

    override val environment: DrawingEnvironment
        get() = activeEnvironment
    override val context: ExtensionContext
        get() = environment.config
    val configuration get() = environment.values
    val state: ActionDispatcher get() = environment.state
    override val drawing get() = context.drawing
    val drawingTransformation get() = environment.transformationAlias
    val layers get() = drawing.layers
    val background get() = drawing.background

    fun updateRasmViewContent() {
        releaseResources()
    }

    /**
     * Nothing to free here; this extension owns no paint.
     */
    override fun release() {

    }

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        // The session id comes before the caller's parameters.
        setEnvironmentParams(
            name,
            "content_transformation_session_id" to layerTransformationSessionId,
            *params
        )
    }

}
