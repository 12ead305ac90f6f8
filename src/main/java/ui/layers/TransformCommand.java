package ui.layers;

import geometry.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import selection.CurveSelectionHandler;

/**
 * Kind 4: the curve guide's point drag (app.gallery.navigation.LambdaDispatcher kind 14): the point
 * that the touch went down on (index, set by LambdaDispatcher kind 15) follows the finger.
 */
public final class TransformCommand implements Function1 {
    public final int kind;
    public final CurveSelectionHandler handler;
    public final Ref.IntRef index;

    public TransformCommand(int kind, CurveSelectionHandler handler, Ref.IntRef index) {
        this.kind = kind;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public Object invoke(Object location) {
        handler.movePoint(index.element, (Location) location);
        return Unit.INSTANCE;
    }
}
