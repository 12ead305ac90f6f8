/*
 * Keeps a layer's selection as a native path and edits it in two ways: drawing tools pass finished
 * gesture paths to onPathSelectionEnd, which merges them by mode, and the Transform tool's poly
 * handlers change a pending matrix that commitTransformation applies to the path. Each path change
 * follows the same order: saveHistory, then a change to selectionPathBuilder, then the private
 * onSelectionUpdate. That method rebuilds the anchor and shape polygons from the path bounds,
 * resets the matrix to identity and refreshes the view. The tool property decides which touch
 * handlers are built, and release frees the path, both history stacks and the matrix.
 */
package com.altezo.selection

import androidx.annotation.Keep
import com.google.android.gms.internal.measurement.J1_2
import com.dalnono.skia.core.nativeSetIdentity
import app.util.history.UndoHistory
import extensionsupport.currentEnvironment as activeEnvironment
import extensionsupport.recordEvent as logEnvironmentEvent
import extensionsupport.refreshRasmView as releaseResources
import skia.wrapper.Path2 as SkPathBuilder
import com.altezo.selection.model.SelectionMode
import com.altezo.selection.model.SelectionTool
import state.DrawingState as ActionDispatcher
import drawing.environment.BaseEnvironment as DrawingEnvironment
import drawing.environment.ConfigStore as ExtensionRegistry
import app.gesture.ShapeGestureHandler as FrameTouchHandler
import extensions.Extension
import context.RasmContext as ExtensionContext
import java.util.UUID
import drawing.DrawingBackground as Background
import drawing.Drawing as DrawingHandler
import drawing.BitmapLayer as DrawingLayer
import drawing.Layer
import app.fill.TaskRunner
import app.gesture.FreehandGestureHandler
import app.drawing2.Renderer
import app.drawing2.MultiRenderer
import app.drawing2.RenderOp as DrawingRenderer
import selection.PolygonSelectionState
import selection.SelectionQuery
import selection.SelectionRenderer
import shape.ShapeState
import app.gesture2.StrokeListener as AbsPathTouchHandler
import app.gesture2.CompositeGestureHandler as CompositeTouchHandler
import app.gesture2.TapOrLongPressHandler as SelectionTouchHandler
import app.gesture2.GestureHandler as TouchHandler
import touchtransform.TransformedTouchHandler
import pathutils.cleanUp
import pathutils.nativeAddRect
import pathutils.nativeHandle
import pathutils.nativeOpDifference
import pathutils.nativeOpUnion
import pathutils.replace
import pathutils.toPolygonPoints
import pathutils.toRect
import pathutils.transform
import transform.Transformation as TransformationState
import app.geometry.QuadPolygon as PolygonSelection
import app.syberex.PolyInsideTouchHandler as InsidePolyTouchHandler
import app.syberex.PolyCornerTouchHandler as CurvePolyTouchHandler
import app.syberex.PolyReformController as PolyTouchHandler
import altezo.contenttransformation.model.PolyReformMode
import polymodel.CornerRect as PolyPoints
import app.drawing2.ViewRenderer as PolyPointsRenderer
import app.drawing2.RenderOp as PolyUiRenderer

/**
 * Extension that edits the selection path of a layer, either by drawing new selection shapes or by
 * transforming the current selection through its poly points.
 */
@Keep
class SelectionExtension @JvmOverloads constructor(
    val layer: DrawingLayer,
    private val onClosed: () -> Unit,
    private val onReleased: () -> Unit = { }
) : Extension {

    // Tags every logged event of this instance; a UUID string has 36 characters, and dropping its
    // four hyphens leaves 32.
    private val selectionToolSessionId = UUID.randomUUID().toString().replace("-", "")
    // Holds the pending matrix and the anchor and shape polygons that the poly handlers change
    // before a commit; drawingTransformation is a getter, so it reads the environment when this
    // field is set up.
    private val selectionTransformation = PolygonSelectionState(drawingTransformation)
    private val selectionPathBuilder = SkPathBuilder()
    // The three lambdas give the history a way to snapshot the path into a new builder, restore a
    // snapshot into the live builder with replace, and free a snapshot with cleanUp.
    private val selectionState = UndoHistory(
        { SkPathBuilder(selectionPathBuilder) },
        { selectionPathBuilder.replace(it as SkPathBuilder) },
        { (it as SkPathBuilder).cleanUp() },
    )
    // The path of a gesture still in progress: set by onPathSelectionStart and cleared on end or
    // cancel, so it is non-null only while a drawing gesture runs.
    private var selectionUpdatePathBuilder: SkPathBuilder? = null

    // Guards close so it runs at most once.
    private var closed = false
    val onSelectionUpdate by selectionState::onStateChanged

    val layers: List<Layer>
        get() = drawing.layers

    override val context: ExtensionContext
        get() = environment.environmentContext

    val configuration: ExtensionRegistry
        get() = environment.values

    override val drawing: DrawingHandler
        get() = context.drawing

    val drawingTransformation: TransformationState
        get() = environment.drawingTransformation

    override val environment: DrawingEnvironment
        get() = activeEnvironment

    val state: ActionDispatcher
        get() = environment.actionDispatcher

    // Read only when a gesture ends, so a change made mid-gesture decides how that gesture's path
    // is merged.
    var mode: SelectionMode = SelectionMode.Add

    var tool: SelectionTool = SelectionTool.Freehand
        set(value) {
            field = value
            // getPolyPoints and the touch handler set depend on tool, so the view is refreshed
            // each time it is assigned.
            updateRasmViewContent()
        }

    val canUndo: Boolean by selectionState::canUndo

    val canRedo: Boolean by selectionState::canRedo

    val background: Background
        get() = drawing.background

    override fun close() {
        // A second call fails here with IllegalArgumentException.
        require(!closed)
        onClosed()
        // Set after onClosed, so if the callback throws, closed stays false and close can be
        // called again.
        closed = true
    }

    private fun commitTransformation() {
        // The snapshot is taken before the matrix is applied, so undo brings back the
        // untransformed path.
        selectionState.saveHistory()
        selectionPathBuilder.transform(selectionTransformation.transformation)
        // This resets the matrix to identity after the path has been transformed, so the same
        // rotation or move is not applied twice.
        onSelectionUpdate()
    }

    fun invert() {
        logEvent("selection_invert")
        selectionState.saveHistory()
        // For a 100 by 50 drawing with a 10 by 10 square selected, the result is the full 100 by
        // 50 rectangle with that square cut out.
        val containerSize = drawing.size

        // Create a rectangle representing the whole selectable area.
        val containerBounds = SkPathBuilder()
        nativeAddRect(containerBounds.nativeHandle, 0f, 0f, containerSize.width.toFloat(), containerSize.height.toFloat())

        // Subtract the selection path from the rect and store the result as the new selection path.
        val selectionHandle = selectionPathBuilder.nativeHandle
        // The arguments are first path, second path and result, so the container minus the old
        // selection is written back into the selection's own handle.
        nativeOpDifference(containerBounds.nativeHandle, selectionHandle, selectionHandle)

        // The temporary rectangle is only an operand and is freed once the difference is stored.
        containerBounds.cleanUp()
        onSelectionUpdate()
    }

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        // The session id pair is placed before the caller's params.
        logEnvironmentEvent(name, Pair("selection_session_id", selectionToolSessionId), *params)
    }

    override fun release() {
        // Frees the live path, then every saved snapshot on both stacks, then the matrix; the
        // listener is removed so drawingTransformation no longer calls into this released state.
        selectionPathBuilder.cleanUp()
        selectionState.dispose(selectionState.undoStack)
        selectionState.dispose(selectionState.redoStack)
        selectionTransformation.transformation.release()
        selectionTransformation.drawingTransformation.listeners.remove(selectionTransformation::updatePolyPoints)
        onReleased()
    }

    fun undo() {
        logEvent("selection_undo")
        selectionState.restoreFromUndoHistory()
        onSelectionUpdate()
    }

    fun redo() {
        logEvent("selection_redo")
        selectionState.restoreFromRedoHistory()
        onSelectionUpdate()
    }

    private fun onSelectionUpdate() {
        // An empty rectangle here means there is nothing selected, and both polygons are cleared.
        val selectionPathBounds = selectionPathBuilder.toRect()

        selectionTransformation.apply {
            if (!selectionPathBounds.isEmpty) {
                // toPolygonPoints is called twice, so anchor and shape are separate objects;
                // rotation later replaces shapeBounds while anchorBounds stays as the base.
                anchorBounds = PolygonSelection(selectionPathBounds.toPolygonPoints())
                shapeBounds = PolygonSelection(selectionPathBounds.toPolygonPoints())
            } else {
                anchorBounds = null
                shapeBounds = null
            }
            // The path now carries every committed change, so the pending matrix starts again from
            // identity and renderers holding it are notified.
            nativeSetIdentity(transformation.matrix.nativeHandle)
            transformation.notifyChanged()
            updatePolyPoints()
        }

        updateRasmViewContent()
    }

    fun onPathSelectionEnd(path: SkPathBuilder) {
        // Saved before the merge, so one undo removes the whole gesture.
        selectionState.saveHistory()
        when (mode) {
            SelectionMode.Add -> {
                val selectionHandle = selectionPathBuilder.nativeHandle
                // Add keeps the union: a square A with an overlapping square B gives both squares
                // joined into one outline.
                nativeOpUnion(selectionHandle, path.nativeHandle, selectionHandle)
            }

            SelectionMode.Remove -> {
                val selectionHandle = selectionPathBuilder.nativeHandle
                // Remove writes A minus B into the selection, cutting the gesture's area out.
                nativeOpDifference(selectionHandle, path.nativeHandle, selectionHandle)
            }

            SelectionMode.Replace -> {
                // Replace drops the old path and takes the gesture's path as it is.
                selectionPathBuilder.replace(path)
            }
        }
        // Cleared before the update so the redraw no longer shows the draft path.
        selectionUpdatePathBuilder = null
        onSelectionUpdate()
    }

    fun onPathSelectionStart(path: SkPathBuilder) {
        selectionUpdatePathBuilder = path
    }

    fun onPathSelectionCanceled() {
        selectionUpdatePathBuilder = null
    }

    private fun createFreehandSelectionTouchHandler(): AbsPathTouchHandler {
        // The gesture handler gets start, end and cancel callbacks so selectionUpdatePathBuilder
        // follows the gesture's whole life.
        return FreehandGestureHandler(
            this::onPathSelectionStart,
            this::onPathSelectionEnd,
            TaskRunner(0, this, SelectionExtension::class.java, "onPathSelectionCanceled", "onPathSelectionCanceled()V", 0, 26)
        )
    }

    private fun createShapeSelectionTouchHandler(shapeState: ShapeState): AbsPathTouchHandler {
        // Rectangle and ellipse tools share this handler and differ only in the ShapeState they
        // pass.
        return FrameTouchHandler(
            shapeState,
            this::onPathSelectionStart,
            this::onPathSelectionEnd,
            this::onPathSelectionCanceled
        )
    }

    private fun createSelectionTouchHandler(): SelectionTouchHandler? {
        // With Transform the drawing handler is left out and the poly handlers take over, because
        // getPolyPoints returns non-null only for that tool.
        return if (tool != SelectionTool.Transform) {
            // The inner handler is wrapped so touches pass through environment.handledDrawing
            // before they reach it.
            SelectionTouchHandler(
                TransformedTouchHandler(environment.handledDrawing, when (tool) {
                    SelectionTool.Freehand -> createFreehandSelectionTouchHandler()
                    SelectionTool.Rectangle -> createShapeSelectionTouchHandler(ShapeState.Rectangle)
                    SelectionTool.Ellipse -> createShapeSelectionTouchHandler(ShapeState.Ellipse)
                    else -> throw Exception()
                })
            )
        } else {
            null
        }
    }

    // The Transform tool's poly handlers (app.syberex).
    private fun createPolyTranslationTouchHandler(): TouchHandler? {
        // Returns null unless the Transform tool is active and poly points exist, so the composite
        // handler then skips it.
        return getPolyPoints()?.run {
            InsidePolyTouchHandler(
                this,
                { },
                { selectionTransformation.update(it as PolygonSelection) },
                { commitTransformation() }
            )
        }
    }

    private fun createPolyReformTouchHandler(): TouchHandler? {
        return getPolyPoints()?.run {
            // FixedAndFreeRatio is passed as the reform mode, and each move updates the pending
            // polygon just as translation does.
            PolyTouchHandler(
                PolyReformMode.FixedAndFreeRatio,
                this,
                { },
                { selectionTransformation.update(it as PolygonSelection) },
                { commitTransformation() }
            )
        }
    }

    private fun createPolyRotationTouchHandler(): TouchHandler? {
        return getPolyPoints()?.run {
            CurvePolyTouchHandler(
                this,
                { },
                { angle ->
                    selectionTransformation.apply {
                        // Rotate around the shape's center, then map the anchor polygon into the new shape.
                        val center = J1_2.m(shapeBounds!!)
                        transformation.rotate(angle as Float, center.x, center.y)
                        // The anchor polygon is mapped through the rotated matrix, so the shape is
                        // always derived from the same base and the error of repeated small
                        // rotations does not add up.
                        val points = anchorBounds!!.toFloatArray()
                        transformation.mapPoints(points)
                        shapeBounds = PolygonSelection(points)
                        updatePolyPoints()
                    }
                },
                { commitTransformation() }
            )
        }
    }

    override fun createTouchHandler(): TouchHandler {
        // Nullable entries are passed as they are; outside Transform only the first is non-null,
        // while inside it the first is null.
        return CompositeTouchHandler(
            *arrayOf(
                createSelectionTouchHandler(),
                createPolyTranslationTouchHandler(),
                createPolyRotationTouchHandler(),
                createPolyReformTouchHandler()
            )
        )
    }

    override fun createDrawingRenderer(): Renderer? {
        // Nothing is drawn into the drawing itself; all selection feedback goes through the UI
        // renderer.
        return null
    }

    // The poly handles of the Transform tool: see createPolyTranslationTouchHandler.
    fun getPolyPoints(): PolyPoints? {
        // takeIf makes the handles vanish for every tool but Transform, even while poly points
        // exist.
        return selectionTransformation.polyPoints.takeIf { tool == SelectionTool.Transform }
    }

    override fun createUIRenderer(): Renderer {
        // SelectionRenderer gets the same transformation object that the handlers change, so
        // uncommitted moves show on screen before the commit.
        return MultiRenderer(
            arrayOf(
                DrawingRenderer(
                    environment.handledDrawing,
                    MultiRenderer(
                        arrayOf(
                            SelectionRenderer(
                                selectionTransformation.transformation,
                                SelectionQuery(this, 3),
                                SelectionQuery(this, 4),
                                SelectionQuery(this, 5)
                            )
                        )
                    ),
                    {},
                    3
                ),
                // The handles: the outline's renderer made again when getPolyPoints changes (EnvironmentAction 15).
                PolyPointsRenderer(::getPolyPoints, { if (it != null) PolyUiRenderer(it as PolyPoints) else MultiRenderer() }, {})
            )
        )
    }

    fun copySelectionPathBuilder(): SkPathBuilder {
        // Built through the same constructor that the history uses for its snapshots.
        return SkPathBuilder(selectionPathBuilder)
    }

    fun updateRasmViewContent() {
        // Called after each selection change and each tool change.
        releaseResources()
    }

    /** The bodies of the empty `{ }` callbacks above, which the shrinker merged into ProviderFactory 25 to 28. */
    companion object {
        /** The translate handler's start. */
        @JvmStatic
        fun unitTranslationResult(): Any = Unit

        /** The rotate handler's start. */
        @JvmStatic
        fun unitRotationResult(): Any = Unit

        /** The reform handler's start. */
        @JvmStatic
        fun unitResult(): Any = Unit

        /** onReleased's default. */
        @JvmStatic
        fun unitInitResult(): Any = Unit

        // The selection's queries, selection.SelectionQuery kinds 0 to 6 (the renderer takes 3, 4 and 5).
        @JvmStatic
        fun getSelectionUpdatePath(extension: SelectionExtension): SkPathBuilder? = extension.selectionUpdatePathBuilder

        /**
         * Returns the live builder, not a new one; a change made through it bypasses the undo
         * history and onSelectionUpdate.
         */
        @JvmStatic
        fun getSelectionPathOf(extension: SelectionExtension): SkPathBuilder = extension.selectionPathBuilder

        /**
         * Unlike getSelectionPathOf, this builds a new builder from the current path.
         */
        @JvmStatic
        fun snapshotSelectionPath(extension: SelectionExtension): SkPathBuilder = SkPathBuilder(extension.selectionPathBuilder)

        @JvmStatic
        fun getActivePath(extension: SelectionExtension): SkPathBuilder = extension.selectionPathBuilder

        /**
         * Null whenever no drawing gesture is in progress.
         */
        @JvmStatic
        fun getDraftPath(extension: SelectionExtension): SkPathBuilder? = extension.selectionUpdatePathBuilder

        @JvmStatic
        fun modeOf(extension: SelectionExtension): SelectionMode = extension.mode

        @JvmStatic
        fun commitPolyReform(extension: SelectionExtension): Any {
            // Goes through the same history save, path transform and update as the handlers' end
            // callbacks.
            extension.commitTransformation()
            return Unit
        }
    }
}
