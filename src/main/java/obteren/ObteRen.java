/*
 * Defines a fixed list of 21 preset BasicBrush entries, each of which pairs an id string with a
 * BrushIcon.
 */
package obteren;

import kotlin.collections.CollectionsKt;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;

import java.util.List;

public abstract class ObteRen {
    /**
     * The list keeps the order written here, from "FillTool" to "Rake 1", and every id in it is
     * distinct. Renaming an id changes the id that every reader of presets sees. The list is built
     * once, when the class is initialized.
     */
    public static final List presets = CollectionsKt.listOf(new BasicBrush[]{new BasicBrush("FillTool", BrushIcon.Bucket), new BasicBrush("Smudge 1", BrushIcon.Smudge), new BasicBrush("Hard eraser", BrushIcon.Eraser), new BasicBrush("Soft eraser", BrushIcon.SmoothEraser), new BasicBrush("Pen", BrushIcon.Pen), new BasicBrush("MRK001", BrushIcon.Marker), new BasicBrush("MRK002", BrushIcon.TealMarker), new BasicBrush("Fountain pen", BrushIcon.FountainPen), new BasicBrush("Pencil 004", BrushIcon.ThinPenA), new BasicBrush("Pencil 005", BrushIcon.PenThinB), new BasicBrush("Pencil 001", BrushIcon.PencilRed), new BasicBrush("Pencil 006", BrushIcon.PencilIndigo), new BasicBrush("Pastel C", BrushIcon.Crayon), new BasicBrush("Pastel A", BrushIcon.Chalk), new BasicBrush("Spray 1", BrushIcon.CanAmber), new BasicBrush("Spray 3", BrushIcon.CanBlue), new BasicBrush("Medium airbrush", BrushIcon.BrushA), new BasicBrush("Soft airbrush", BrushIcon.BrushB), new BasicBrush("Watercolor 0", BrushIcon.BrushC), new BasicBrush("PNT001", BrushIcon.Roller), new BasicBrush("Rake 1", BrushIcon.RakeBrush)});
}
