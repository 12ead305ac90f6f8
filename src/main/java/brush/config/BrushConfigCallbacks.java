package brush.config;

import app.brush.events.BrushConfigActions;
import app.util.InputConnectionHolder;

import com.dalnono.lantalio.drawing.views.BrushPreviewView;

import kotlin.Unit;

/**
 * The brush config popup's kinds of merged holders whose other kinds belong to other parts and
 * don't compile yet: 18 = app.drawing.actions.ActionLambda 18 (the preview shows the brush preview's image), 28 =
 * app.drawing.actions2.DispatchAction 28/29 (the popup is dismissed).
 */
public final class BrushConfigCallbacks implements T9.k, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final float value;

    public BrushConfigCallbacks(int kind, Object first, Object second, float value) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 18: {
                InputConnectionHolder binding = (InputConnectionHolder) first;
                BrushConfigControllerBase controller = (BrushConfigControllerBase) second;
                ((Integer) obj).getClass();
                ((BrushPreviewView) binding.fifth).setPreviewBitmap(controller.activity.getDrawingState().brushPreviewState.previewBitmap);
                return Unit.INSTANCE;
            }
            default:
                BrushConfigActions.logBrushConfig(((BrushConfigControllerBase) first).activity.getViewModel());
                return Unit.INSTANCE;
        }
    }
}
