package brush.config;

import app.util.InputConnectionHolder;

import com.dalnono.lantalio.drawing.views.BrushPreviewView;

import kotlin.Unit;

/**
 * The brush config popup's kind of a merged holder whose other kinds belong to other parts and
 * don't compile yet: 18 = app.drawing.actions.ActionLambda 18 (the preview shows the brush preview's image).
 */
public final class BrushConfigCallbacks implements T9.k {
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
    public final Object invoke(Object obj) {
        InputConnectionHolder binding = (InputConnectionHolder) first;
        BrushConfigControllerBase controller = (BrushConfigControllerBase) second;
        ((Integer) obj).getClass();
        ((BrushPreviewView) binding.fifth).setPreviewBitmap(controller.activity.getDrawingState().brushPreviewState.previewBitmap);
        return Unit.INSTANCE;
    }
}
