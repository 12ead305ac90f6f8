package history

import app.tiles.Tile
import context.RasmContext

/**
 * An undoable change of the drawing, as the layer actions spell it: the history holds it as a
 * Tile (draw = invoke, copyWith = getOppositeAction, getSize = bytesCount).
 */
interface Action : Tile {
    val bytesCount: Long

    /** Built before invoke, from the state the change is about to overwrite. */
    fun getOppositeAction(context: RasmContext): ActionResult

    fun invoke(context: RasmContext)

    override fun draw(context: RasmContext) = invoke(context)

    override fun copyWith(context: RasmContext): Tile = getOppositeAction(context)

    override fun getSize(): Long = bytesCount
}
