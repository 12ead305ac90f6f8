package mc

import app.tiles.DrawLayerOp
import app.tiles.DrawingAction
import com.dalnono.brush.actions.DrawStroke
import com.dalnono.brushtool.BrushToolMode
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.model.TouchEvents

/**
 * The brush stroke's undoable action under the name BrushExtension builds it: the first commit's
 * DrawStroke, whose tool mode follows the brush's type; the layer op draws it and takes it back.
 */
fun DrawStrokeAction(layerId: Int, brush: Brush, color: Int, rawStrokePath: TouchEvents, fastDrawStroke: DrawLayerOp): DrawingAction {
    val mode = when (brush.type) {
        Brush.Type.Eraser -> BrushToolMode.Eraser
        Brush.Type.Normal -> BrushToolMode.Brush
        else -> BrushToolMode.Smudge
    }
    return DrawStroke(layerId, brush, color, mode, rawStrokePath, fastDrawStroke)
}
