package colorpicker;

import android.graphics.RectF;

import app.geometry.ops.PointOpsKt;
import app.line.LineModel;
import app.line.LineViewData;
import geometry.ImageTarget;
import geometry.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The line guide's drags (app.gallery.navigation.LambdaDispatcher kind 9 hands them out), the ends
 * kept inside bounds: kind 0 moves the start to the finger, kind 1 the end, kind 2 moves the whole
 * line by the finger's step.
 */
public final class ColorValueAction implements Function1 {
    public final LineViewData viewData;
    public final RectF bounds;
    public final int kind;

    public ColorValueAction(LineViewData viewData, RectF bounds, int kind) {
        this.viewData = viewData;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        Location location = (Location) input;
        LineModel line = viewData.line;
        switch (kind) {
            case 0:
                line.start = PointOpsKt.clampPointToRect(location, bounds);
                break;
            case 1:
                line.end = PointOpsKt.clampPointToRect(location, bounds);
                break;
            default:
                Location start = PointOpsKt.clampPointToRect(new ImageTarget(line.start.x + location.x, line.start.y + location.y), bounds);
                Location end = PointOpsKt.clampPointToRect(new ImageTarget(line.end.x + location.x, line.end.y + location.y), bounds);
                line.start = start;
                line.end = end;
                break;
        }
        return Unit.INSTANCE;
    }
}
