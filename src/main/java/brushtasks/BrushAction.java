package brushtasks;

import drawing.environment.BaseEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawing page's brush commands on the render thread: 20 switches the current brush between
 * brush and eraser, 21 applies the selected brush slot's brush to the brush tool
 * ("initializeSelectedBrush"). Both belong to the brushes part, whose classes for them
 * (app.brushes2.BrushSlots.applySelectedBrush, the brush extension) are not in the build yet: it
 * fills these kinds when they are.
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
        return Unit.INSTANCE;
    }
}
