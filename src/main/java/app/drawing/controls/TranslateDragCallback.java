package app.drawing.controls;

import app.geometry.QuadPolygon;
import app.syberex.PolyInsideTouchHandler;
import geometry.ImageTarget;
import geometry.Location;
import geometry.MutableLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import polymodel.CornerRect;

/**
 * Kind 15 of the merged drag callbacks (the others stay in their merged holders): a translation step
 * (dx, dy) of PolyInsideTouchHandler. The first step runs onStart and marks the handler pressed; onDrag
 * gets the outline moved by the step, in view coordinates.
 */
public final class TranslateDragCallback implements Function2 {
    public final PolyInsideTouchHandler handler;
    public final MutableLocation step;
    public final Function1 onDrag;
    public final int kind;

    public TranslateDragCallback(PolyInsideTouchHandler handler, MutableLocation step, Function1 onDrag, int kind) {
        this.handler = handler;
        this.step = step;
        this.onDrag = onDrag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dx, Object dy) {
        // The first step of a drag starts it (the session's undo point).
        if (!handler.pressed) {
            handler.onStart.invoke();
            handler.pressed = true;
        }
        step.set((Float) dx, (Float) dy);
        CornerRect rect = handler.polyPoints;
        onDrag.invoke(new QuadPolygon(moved(rect.topLeft), moved(rect.topRight), moved(rect.bottomLeft), moved(rect.bottomRight)));
        return Unit.INSTANCE;
    }

    private Location moved(Location point) {
        return new ImageTarget(point.x + step.x, point.y + step.y);
    }
}
