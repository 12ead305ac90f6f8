package transformtasks;

import drawing.environment.BaseEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawing page's transformation command on the render thread: 2 (a layer id, the page's
 * engine) opens the layer transformation tool on that layer. It belongs to the tools part, whose
 * LayerTransformationExtension is not in the build yet: it fills this kind when it is.
 */
public final class TransformAction implements Function1 {
    public final int kind;
    public final String layerId;
    public final Object engine;

    public TransformAction(int kind, String layerId, Object engine) {
        this.kind = kind;
        this.layerId = layerId;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BaseEnvironment) obj, "$this$executeOnEnvironment");
        return Unit.INSTANCE;
    }
}
