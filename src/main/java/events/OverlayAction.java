package events;

import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The task that app/ads/SuspendBlock kind 6 posts to the render thread after the drawing's loader, as its kind 22
 * (the only kind the program makes; its body is not in the first commit): once the drawing is open, the page shows
 * the settings it opened with (the settings' listeners, the loader's LambdaDispatcher 12 among them, hear of the
 * selected layer as of a change).
 */
public final class OverlayAction implements Function0 {
    public final int kind;

    public OverlayAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BaseEnvironment environment = com.bumptech.glide.d_2.P();
        for (Object valuesListener : new java.util.ArrayList(environment.values.order)) {
            ((Function1) valuesListener).invoke(DrawingEnvironmentKt.selectedLayerIdProperty.key);
        }
        return Unit.INSTANCE;
    }
}
