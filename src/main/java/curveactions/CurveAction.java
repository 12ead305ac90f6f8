package curveactions;

import geometry.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import selection.CurveSelectionHandler;

/**
 * The curve guide's icons (app.gallery.navigation.LambdaDispatcher kind 14 hands them out): kind 15,
 * the close icon tapped, closes the guide; kind 16 moves the whole curve by the finger's step.
 */
public final class CurveAction implements Function1 {
    public final int kind;
    public final Object target;

    public CurveAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 15) {
            ((Function0) target).invoke();
        } else {
            Location step = (Location) input;
            ((CurveSelectionHandler) target).moveBy(step.x, step.y);
        }
        return Unit.INSTANCE;
    }
}
