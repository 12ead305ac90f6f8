/*
 * Wires a brush tool into the extension host by sharing one RenderRequest between the brush
 * renderer, the touch handler and the stroke commit. When a stroke ends, the touch handler
 * dispatches to onTouch, which invalidates the renderer and passes the stroke boundary to
 * onStrokeDraw. onStrokeDraw logs a draw_stroke event and builds a DrawStrokeAction from the
 * current brush, colour and raw stroke path. It then ends the request once and executes the
 * action, scoped to a Tile2 layer op when the request reports a completed full stroke. close and
 * release only forward to the lambdas given at construction.
 */
package altezo.brush

import brush.tool.core.BrushToolImages
import brush.tool.core.NullResultSupplier
import app.drawing2.Renderer
import app.bridge.BrushEventHolder
import app.delegates.DispatchFunction2
import app.gesture2.GestureHandler
import app.gesture2.TapOrLongPressHandler
import Tc.BrushRenderer
import com.dalnono.layers_editor.actions.AddDrawingLayer as Tile2
import android.graphics.Rect
import androidx.annotation.Keep
import extensions.Extension
import app.render.RenderRequest
import app.tiles.DrawLayerOp
import app.tiles.DrawingAction
import mc.DrawStrokeAction
import caltazo.brush
import caltazo.brushEventsMapperFactory
import caltazo.symmetryFactory
import drawing.environment.BaseEnvironment
import drawing.environment.DrawingEnvironment
import drawing.environment.color

/**
 * brushEventHandler carries the stroke's layer id, raw path and readiness flags, and the renderer,
 * touch handler and stroke commit all read it; brushToolImages.resultImage is drawn by the
 * renderer and later read by the commit.
 */
@Keep
class BrushExtension(
    private val brushEventHandler: RenderRequest,
    private val brushToolImages: BrushToolImages,
    private val onClose: () -> Unit,
    private val onRelease: () -> Unit,
) : Extension {

    /**
     * The renderer draws into the same resultImage that the DrawLayerOp built in
     * createDrawStrokeAction copies onto the layer.
     */
    override fun createDrawingRenderer(): Renderer {
        return BrushRenderer(
            environment = environment,
            brushEventHandler = brushEventHandler,
            resultImage = brushToolImages.resultImage,
        )
    }

    override fun createTouchHandler(): GestureHandler {
        // The holder pairs the shared request with a dispatch back into this extension, so
        // stroke-end events reach onTouch with this instance.
        return TapOrLongPressHandler(
            BrushEventHolder(brushEventHandler, DispatchFunction2(11, this)),
        )
    }

    override fun createUIRenderer(): Renderer? {
        // Null tells the host that this tool has no separate UI overlay.
        return null
    }

    companion object {
        /** A stroke ended with its boundary and duration: the touch handler's callback (DispatchFunction2 11). */
        @JvmStatic
        fun onTouch(extension: BrushExtension, strokeBoundary: Rect, durationInMillis: Long): Any {
            with(extension) {
                // The renderer is invalidated for every stroke, even an empty one
                (environment as DrawingEnvironment).renderer.invalidate()
                onStrokeDraw(strokeBoundary, durationInMillis)
            }
            // Unit is returned as Any to fit the dispatch function's generic result.
            return Unit
        }

        /** The body of the stroke action's empty `{}` callback (createDrawStrokeAction), which the shrinker merged into ProviderFactory 12. */
        @JvmStatic
        fun emptyAction(): Any = Unit
    }

    private fun onStrokeDraw(strokeBoundary: Rect, durationInMillis: Long) {
        // A zero-width or zero-height boundary commits and logs nothing, though onTouch has
        // already invalidated the renderer.
        if (strokeBoundary.isEmpty) return

        logStrokeDraw(durationInMillis)

        val strokeAction = createDrawStrokeAction(environment, strokeBoundary)
        // The request ends first: the brush pipeline lets go of the result image (its surface
        // holds the texture's lock) before the stroke's layer op reads it.
        if (!brushEventHandler.ready) {
            // ready is set only after the callback, so later strokes on the same request skip it
            // until ready is cleared.
            brushEventHandler.callback.invoke()
            brushEventHandler.ready = true
        }
        // With a completed full stroke, the action runs under Tile2 for the request's layer;
        // otherwise it runs directly on the environment state.
        if (brushEventHandler.completedFullStroke) {
            environment.state.executeFor(Tile2(brushEventHandler.layerId, null), strokeAction)
        } else {
            environment.state.execute(strokeAction)
        }
    }

    /**
     * Reads brush and colour at commit time, so a configuration change during the stroke shows up
     * in the action; the DrawLayerOp covers only strokeBoundary of resultImage on the request's
     * layer.
     */
    private fun createDrawStrokeAction(
        env: BaseEnvironment,
        strokeBoundary: Rect,
    ): DrawingAction {

        val brush = env.configuration.brush
        val color = env.configuration.color
        return DrawStrokeAction(
            brushEventHandler.layerId,
            brush,
            color,
            brushEventHandler.rawStrokePath,
            DrawLayerOp(
                brushEventHandler.layerId,
                brushToolImages.resultImage,
                strokeBoundary,
                {},
                true,
            ),
        )
    }

    private fun logStrokeDraw(durationInMillis: Long) {
        val config = environment.configuration
        val brush = config.brush
        // A mapper is created only to read its class name and is released right away; a null
        // mapper is logged as the string "null".
        val eventMapper = (config.brushEventsMapperFactory)(config.brush)
        val eventMapperName = eventMapper?.let { it::class.simpleName }
        eventMapper?.release()
        logEvent(
            "draw_stroke",
            "brush_name" to brush.name,
            "color" to config.color,
            "size" to brush.stamp.size,
            "opacity" to brush.stroke.opacity,
            "flow" to brush.stamp.flow,
            "is_symmetry_active" to (config.symmetryFactory != NullResultSupplier.INSTANCE),
            "event_mapper" to (eventMapperName ?: "null"),
            "duration_in_millis" to durationInMillis
        )
    }

    override fun close() {
        onClose()
    }

    override fun release() {
        onRelease()
    }
}
