package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on an item of a picker grid (written from its caller, app/gallery/navigation/ComposeLambda's grid item):
 * kind 2 hands the item to the grid's callback.
 */
public final class UpdateBrushPreviewLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public UpdateBrushPreviewLambda(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
