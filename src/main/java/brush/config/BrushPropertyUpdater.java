/*
 * Works as a function on the selected brush, writing one stored float into the property chosen by
 * selector. Selectors 0 and 2 set stamp flow. Selector 1 and any unmatched selector set stroke
 * opacity, and selector 3 sets the stroke texture scale. The value is passed through without any
 * range check here.
 */
package brush.config;

import com.dalnono.brushtool.model.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for updating brush properties.
 */
public final class BrushPropertyUpdater implements Function1 {

    /**
     * Fixed at construction; it picks which brush property invoke writes.
     */
    public final int selector;
    public final float value;

    public BrushPropertyUpdater(int selector, float value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object brush) {
        switch (selector) {
            case 0: {
                Brush brushObj = (Brush) brush;
                // A null brush throws here, with the receiver name in the message, before any
                // setter runs.
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                brushObj.getStamp().setFlow(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Brush brushObj = (Brush) brush;
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                brushObj.getStroke().setOpacity(value);
                return Unit.INSTANCE;
            }
            case 2: {
                Brush brushObj = (Brush) brush;
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                brushObj.getStamp().setFlow(value);
                return Unit.INSTANCE;
            }
            case 3: {
                Brush brushObj = (Brush) brush;
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                // This is the only branch that touches the stroke texture; the value is stored as
                // its scale.
                brushObj.getStrokeTexture().setScale(value);
                return Unit.INSTANCE;
            }
            // Covers selector 1 and any value outside 0 to 3.
            default: {
                Brush brushObj = (Brush) brush;
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                brushObj.getStroke().setOpacity(value);
                return Unit.INSTANCE;
            }
        }
    }
}
