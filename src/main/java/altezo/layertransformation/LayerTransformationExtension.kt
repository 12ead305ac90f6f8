/*
 * Runs an interactive move, rotate, flip and reform session for one piece of layer content and
 * commits the result as drawing actions. The tool holds the working polygon and transformation;
 * the touch handlers and the rotate, flip and fit methods change it, each first saving the polygon
 * in an undo history so undo and redo can restore it. The renderers show the content through the
 * tool's transformation and draw its polygon points. close() flattens the tool's transformation
 * into a float matrix, performs the actions that fit the content's type, and then runs onClosed.
 * Every logged event carries one random session id.
 */
package altezo.layertransformation

import state.DrawingState as ActionDispatcher
import androidx.annotation.Keep
import com.google.android.gms.internal.measurement.J1_2
import coordinates.DrawingTransformation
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
import app.layer.ClickContent as RasterContent
import app.layer.DragContent as TextContent
import app.layer.ScaleContent as ReferenceContent
import edits.ContentChange
import restore.RestoreLayer as PositionChange
import com.dalnono.layers_editor.actions.AddImageLayer as SizeChange
import app.layer.MoveContent as GroupContent
import app.layer.SelectionContent as ShapeContent
import app.layer.PolyDrawing as TransformTool
import transforms.TransformChange
import app.util.history.UndoHistory
import java.util.UUID

@Keep
class LayerTransformationExtension(
    private val content: Content,
    private val tool: TransformTool,
    private val onClosed: () -> Unit
) : Extension {

    /**
     * Random UUID with the dashes removed, one per instance; it must be initialized before the
     * init block, because logEvent adds it to every event, including the start event.
     */
    private val layerTransformationSessionId = UUID.randomUUID().toString().replace("-", "")

    /**
     * Snapshots are the tool's polygon: save() reads it with the first lambda, and undo and redo
     * write a stored one back with the second.
     */
    private val transformationState = UndoHistory({ tool.polygon }, { tool.setPolygon(it) })
    /**
     * Delegated to the history, so these always report its current values.
     */
    val onTransformation by transformationState::onStateChanged
    val canUndo by transformationState::canUndo
    val canRedo by transformationState::canRedo

    /**
     * Built once from the drawing transformation at construction; the translation and reform
     * handlers pass their polygons through its toDrawing before setting them on the tool.
     */
    private val drawingTransformer = DrawingTransformer(drawingTransformation)

    /**
     * Read when the reform handler is created, so a new value reaches only handlers created
     * afterwards; the setter logs the new value before storing it.
     */
    var mode: PolyReformMode = PolyReformMode.FixedRatio
        set(value) {
            logEvent("set_content_reform_mode", "reform_mode" to value.name)
            field = value
        }

    init {
        logEvent("content_transformation_start", "content_type" to content.javaClass.simpleName)
    }

    /**
     * commits changes
     */
    override fun close() {
        // Flattens the tool's final transformation into floats; each branch passes this matrix to
        // the actions for its content type in one perform call, with ShapeContent's own action
        // performed first. A Content subclass with no branch performs nothing, but onClosed still
        // runs.
        val matrix = DrawingTransformation.toFloats(tool.drawing)
        when (content) {
            is ReferenceContent -> state.perform(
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
            )
        }
        onClosed()
    }

    /**
     * @return the renderer to use when drawing the drawing canvas
     */
    override fun createDrawingRenderer(): Renderer {
        val environment = environment
        val drawing = environment.drawing.model
        val transformation = this.tool.drawing
        // Each known type gets the drawing, the content and the tool's live transformation, so
        // edits show before close(); Content is abstract, not sealed, so any other subclass
        // reaches the else branch and throws.
        val renderer = when (content) {
            is GroupContent -> ContentRenderer(drawing, content, transformation)
            is ShapeContent -> ContentRenderer(drawing, content, transformation)
            is RasterContent -> ContentRenderer(drawing, content, transformation)
            is TextContent -> ContentRenderer(drawing, content, transformation)
            is ReferenceContent -> ContentRenderer(drawing, content, transformation)
            else -> throw NoWhenBranchMatchedException()
        }
        return renderer.withTransformation(environment.drawingTransformation)
    }

    /**
     * @return a touch handler combining rotation, translation and reform handling
     */
    override fun createTouchHandler(): TouchHandler {
        // Combines the three handlers in this order: rotation, translation, reform.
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
        // Draws the same polyPoints that the touch handlers are given.
        return PolyUiRenderer(tool.polyPoints)
    }

    private fun createPolyReformTouchHandler(): TouchHandler {
        // Arguments: the mode as it is now, the polygon points, a save callback run before a
        // change, a setter that converts the polygon with drawingTransformer.toDrawing, and a
        // logging callback.
        return PolyTouchHandler(
            mode,
            tool.polyPoints,
            { transformationState.save() },
            { polygon -> tool.setPolygon(drawingTransformer.toDrawing(polygon as Polygon)) },
            {
                // Reads mode at logging time, which can differ from the mode the handler was
                // created with.
                logEvent("reform_content", "reform_mode" to mode.name)
            }
        )
    }

    private fun createRotationTouchHandler(): TouchHandler {
        // The degrees value is cast to Float, so a value of any other type throws
        // ClassCastException.
        return CurvePolyTouchHandler(
            tool.polyPoints,
            transformationState::save,
            { degrees ->
                val center = J1_2.m(tool.polygon)
                // Rotates the tool's transformation about the point computed from the polygon,
                // then rebuilds the polygon by mapping the polyMatrix points through the
                // transformer's matrix, and commits; rotate90 repeats these steps.
                tool.drawing.rotate(
                    degrees as Float,
                    center.x,
                    center.y
                )
                val points = tool.polyMatrix.toFloatArray()
                tool.transformer.drawing.matrix.transformPoints(points)
                tool.polygon = Polygon(points)
                tool.commit()
            }, { logEvent("rotate_content") })
    }

    private fun createTranslationTouchHandler(): TouchHandler {
        return InsidePolyTouchHandler(
            tool.polyPoints,
            { transformationState.save() },
            { polygon -> tool.setPolygon(drawingTransformer.toDrawing(polygon as Polygon)) },
            { logEvent("translate_content") }
        )
    }

    /**
     * resets the transformation of the tool
     */
    fun fit() {
        // Saves the polygon first so undo can bring back the state before the reset, then resets
        // the tool and refreshes.
        logEvent("auto_fit_content")
        transformationState.save()
        tool.reset()
        updateRasmViewContent()
    }

    fun rotate90() {
        logEvent("rotate90_content")
        transformationState.save()
        // Same steps as the rotation handler, with a fixed angle of 90f.
        val center = J1_2.m(tool.polygon)
        tool.drawing.rotate(
            90f,
            center.x,
            center.y
        )
        val points = tool.polyMatrix.toFloatArray()
        tool.transformer.drawing.matrix.transformPoints(points)
        tool.polygon = Polygon(points)
        tool.commit()
        updateRasmViewContent()
    }

    fun flipHorizontally() {
        logEvent("flip_content_horizontal")
        transformationState.save()
        // Builds a new polygon from the current one's fields in the order shown; the history was
        // saved first, so undo restores the old polygon.
        val polygon = tool.polygon
        tool.setPolygon(
            Polygon(
                polygon.y1,
                polygon.x1,
                polygon.y2,
                polygon.x2,
            )
        )
        tool.commit()
        updateRasmViewContent()
    }

    fun flipVertically() {
        logEvent("flip_content_vertical")
        transformationState.save()
        val polygon = tool.polygon
        // Passes x2, y2, x1, y1 of the current polygon, then commits and refreshes like the other
        // edits.
        tool.setPolygon(Polygon(polygon.x2, polygon.y2, polygon.x1, polygon.y1))
        tool.commit()
        updateRasmViewContent()
    }

    /**
     * Undo and redo restore a polygon through the history's setter lambda and then refresh; unlike
     * the edits above, they do not call tool.commit().
     */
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

    /**
     * Resolved on each access, so the getters below follow whichever environment is current.
     */
    override val environment: DrawingEnvironment
        get() = activeEnvironment
    override val context: ExtensionContext
        get() = environment.drawing
    val configuration get() = environment.configuration
    val state: ActionDispatcher get() = environment.state
    override val drawing get() = context.model
    val drawingTransformation get() = environment.drawingTransformation
    val layers get() = drawing.layers
    val background get() = drawing.background

    fun updateRasmViewContent() {
        releaseResources()
    }

    /**
     * Nothing to free here: unlike the layer editing extension, this class creates no paint of its
     * own.
     */
    override fun release() {

    }

    /**
     * Puts the session id before the caller's parameters, so all events of one session can be
     * grouped together.
     */
    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        setEnvironmentParams(
            name,
            "content_transformation_session_id" to layerTransformationSessionId,
            *params
        )
    }

}
