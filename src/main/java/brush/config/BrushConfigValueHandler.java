/*
 * Dispatches on a selector fixed at construction to serve the config sliders and the visibility
 * flag. Selectors 1, 3 and 5 apply a slider value to the selected brush through
 * BrushSlots.applyBrushChange. Selectors 2 and 4 and the default branch format the value for
 * display, and selector 0 passes a Boolean to setVisible.
 */
package brush.config;

import app.brushes2.BrushSlots;

import com.dalnono.sketchbook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import math.MathUtils;

/**
 * Function1 adapter for brush configuration value handlers.
 */
public final class BrushConfigValueHandler implements T9.k {

    public final int selector;
    public final BrushConfigControllerBase owner;

    public BrushConfigValueHandler(BrushConfigControllerBase owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param1) {
        // Any selector not listed, including 6, falls to the default branch and is formatted as a
        // percentage, the same as 4.
        switch (selector) {
            case 0: {
                Boolean visible = (Boolean) param1;
                // A null Boolean fails here instead of failing during unboxing.
                Intrinsics.checkNotNull(visible);
                boolean isVisible = visible;
                owner.setVisible(isVisible);
                return Unit.INSTANCE;
            }
            case 1: {
                // The slider value must arrive as a boxed Float; any other type throws
                // ClassCastException.
                float size = (float) param1;
                BrushSizeUpdater updater = new BrushSizeUpdater(owner, size, 0);
                BrushSlots.applyBrushChange(owner.getCanvasState(), updater);
                return Unit.INSTANCE;
            }
            case 2: {
                float size = (float) param1;
                // The value is a fraction of the maximum stamp size: 0.25 with a maximum of 200
                // gives 50 before rounding, shown as pixels.
                int pixels = MathUtils.roundToInt(size * owner.activity.getDrawingState().brushPreviewState.maxStampSize());
                return owner.getFormattedString(R.string.value_pixels, new Object[]{pixels});
            }
            case 3: {
                // BrushPropertyUpdater selector 0 writes the value into the stamp's flow.
                BrushPropertyUpdater updater = new BrushPropertyUpdater(0, (float) param1);
                BrushSlots.applyBrushChange(owner.getCanvasState(), updater);
                return Unit.INSTANCE;
            }
            case 4: {
                // The fraction becomes a percentage, so 0.5 gives 50 before rounding.
                int percentage = MathUtils.roundToInt((float) param1 * 100);
                return owner.getFormattedString(R.string.percentage_placeholder, new Object[]{percentage});
            }
            case 5: {
                // BrushPropertyUpdater selector 1 writes the value into the stroke's opacity.
                BrushPropertyUpdater updater = new BrushPropertyUpdater(1, (float) param1);
                BrushSlots.applyBrushChange(owner.getCanvasState(), updater);
                return Unit.INSTANCE;
            }
            default: {
                int percentage = MathUtils.roundToInt((float) param1 * 100);
                return owner.getFormattedString(R.string.percentage_placeholder, new Object[]{percentage});
            }
        }
    }
}
