package app.brush.sliders;

import app.brushes2.BrushSlots;
import app.editor.EnvironmentActionLambda;
import app.moreoptions.ActivityController;

import com.dalnono.sketchbook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The quick sliders' callbacks: kinds 13-16 of the merged app.gesture2.DispatchFunction (the
 * compact size slider's change and label, the second slider's change and label). That merged
 * holder's other kinds belong to other parts and don't compile yet.
 */
public final class CompactSliderActions implements Function1 {
    public final int kind;
    public final StampController controller;
    public final float value;

    public CompactSliderActions(int kind, StampController controller, float value) {
        this.kind = kind;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 13: {
                float floatValue = ((Number) obj).floatValue();
                ActivityController controller = this.controller;
                // The slider fraction is scaled by the maximum of the brush range and rounded. For
                // example, 0.5 with a maximum of 200 gives size 100.
                int size = Math.round(floatValue * this.controller.activity.getDrawingState().caltaZo.maxStampSize());
                BrushSlots.applyBrushChange(controller.getCanvasState(), new EnvironmentActionLambda(size, 3));
                return Unit.INSTANCE;
            }
            case 14:
                return this.controller.formatPx(((Number) obj).floatValue());
            case 15: {
                float floatValue = ((Number) obj).floatValue();
                ActivityController controller = this.controller;
                BrushSlots.applyBrushChange(controller.getCanvasState(), new brush.config.BrushSizeUpdater(this.controller, floatValue, 1));
                return Unit.INSTANCE;
            }
            default: {
                Object[] args = new Object[1];
                float floatValue = ((Number) obj).floatValue();
                // Shown as a whole percentage; for example, 0.256 becomes 26.
                args[0] = Math.round(floatValue * 100);
                return this.controller.getFormattedString(R.string.percentage_placeholder, args);
            }
        }
    }
}
