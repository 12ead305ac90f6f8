package app.callbacks

import app.brushes2.BrushSlots
import caltazo.CaltaZoKt
import com.dalnono.brushtool.model.Brush
import drawing.environment.BaseEnvironment

/**
 * Kinds 1 and 6 of the R8-merged app.callbacks.EnvironmentAction (app/callbacks/EnvironmentAction.java, whose other
 * kinds belong to other parts and don't compile): 1 edits the text layer with that id (TextActions.edit); 6, on the
 * render thread, makes the brush picked in the brushes panel the selected brush, and the last brush or eraser and the
 * selected slot remember it. When that class compiles, this file goes.
 */
class EnvironmentAction(@JvmField val argument: String, @JvmField val actionId: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        if (actionId == 1) {
            app.textediting.TextActions.edit(o as BaseEnvironment, argument)
            return Unit
        }
        val values = (o as BaseEnvironment).values
        val properties = CaltaZoKt.delegatedProperties
        // The id is stored before applySelectedBrush, which then reads the selection from the same values.
        CaltaZoKt.setSelectedBrushId(values, argument)
        BrushSlots.applySelectedBrush(o)
        // The brush is read back after applying, and its type decides whether the last-eraser or the last-brush id is updated.
        val brush = CaltaZoKt.getBrush(values)
        if (brush.type == Brush.Type.Eraser) {
            CaltaZoKt.lastEraserIdDelegate.t(values, properties[3], brush.id)
        } else {
            CaltaZoKt.lastBrushIdDelegate.t(values, properties[2], brush.id)
        }
        // Slots 1-3 record the brush id. Any other slot index leaves every slot unchanged.
        when (CaltaZoKt.selectedBrushSlotIdxDelegate.j(values, properties[4]) as Int) {
            1 -> CaltaZoKt.brush1IdDelegate.t(values, properties[5], brush.id)
            2 -> CaltaZoKt.brush2IdDelegate.t(values, properties[6], brush.id)
            3 -> CaltaZoKt.brush3IdDelegate.t(values, properties[7], brush.id)
        }
        return Unit
    }
}
