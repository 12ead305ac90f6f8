package brushtasks;

import app.brushes2.BrushSlots;
import caltazo.CaltaZoKt;
import com.dalnono.brushtool.model.Brush;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawing page's brush commands on the render thread: 20 switches the current brush between
 * brush and eraser, 21 applies the selected brush slot's brush to the brush tool
 * ("initializeSelectedBrush", when a page opens): app.brushes2.BrushSlots.applySelectedBrush.
 */
public final class BrushAction implements Function1 {
    public final int kind;

    public BrushAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseEnvironment environment = (BaseEnvironment) obj;
        Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
        if (kind == 20) {
            ConfigStore values = environment.values;
            // An eraser switches to the last brush, any other brush to the last eraser.
            String id = CaltaZoKt.getBrush(values).getType() == Brush.Type.Eraser
                    ? (String) CaltaZoKt.lastBrushIdDelegate.j(values, CaltaZoKt.delegatedProperties[2])
                    : (String) CaltaZoKt.lastEraserIdDelegate.j(values, CaltaZoKt.delegatedProperties[3]);
            CaltaZoKt.setSelectedBrushId(values, id);
            BrushSlots.applySelectedBrush(environment);
        } else if (kind == 21) {
            BrushSlots.applySelectedBrush(environment);
        }
        return Unit.INSTANCE;
    }
}
