package brush.config;

import app.brush.events.BrushConfigActions;
import app.brushes2.BrushPreviewState;
import app.util.InputConnectionHolder;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.views.BrushPreviewView;
import com.dalnono.lantalio.drawing.views.SliderItemView;

import kotlin.Unit;

/**
 * The brush config popup's kinds of merged holders whose other kinds belong to other parts and
 * don't compile yet: 1 = app.drawing.events.DrawingStateObserver 1 (the sliders follow the page's brush), 18 =
 * app.drawing.actions.ActionLambda 18 (the preview shows the brush preview's image), 28 =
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
            case 1: {
                // The sliders: fourth size, second flow, third opacity. The size slider gets the
                // stamp size divided by maxStampSize, so a size of 25 with a maximum of 100 gives 0.25.
                InputConnectionHolder taggedHolder = (InputConnectionHolder) first;
                BrushPreviewState brushPreviewState = (BrushPreviewState) second;
                ((Integer) obj).getClass();
                ((SliderItemView) taggedHolder.fourth).setValue((float) brushPreviewState.selectedBrush.getStamp().getSize() / brushPreviewState.maxStampSize());
                SliderItemView sliderItemView = (SliderItemView) taggedHolder.second;
                Brush brush = brushPreviewState.selectedBrush;
                sliderItemView.setValue(brush.getStamp().getFlow());
                ((SliderItemView) taggedHolder.third).setValue(brush.getStroke().getOpacity());
                return Unit.INSTANCE;
            }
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
