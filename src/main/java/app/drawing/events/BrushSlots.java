package app.drawing.events;

import engine.DrawingEngine;

/**
 * The drawing page's brush slots (1-3 of the tool bar): select(engine, slot) makes a slot the
 * selected one on the render thread. This is the page's stand-in for the brushes part's
 * app.brushes2.BrushSlots (setSelectedBrushSlot), which is not in the build yet: when it is, the
 * page's import points back at it and this file goes.
 */
public final class BrushSlots {
    private BrushSlots() {
    }

    public static void select(DrawingEngine engine, int slot) {
        engine.logCommand("setSelectedBrushSlot", slot);
    }
}
