/*
 * One callback type serves many stamp controls, and the final index given at construction picks
 * the single branch of invoke that the instance always runs. Indices 0 to 7 copy a typed value
 * onto the StampSettings stamp. Higher indices turn a slider fraction into a concrete value and
 * store it in a StampSettings property holder, keyed by an entry of
 * StampSettings.delegatedProperties. Each branch casts its argument, so a wrong type throws
 * ClassCastException and a null that gets unboxed throws NullPointerException.
 */
package app.brush3;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.dispatch.DispatchHolder;

import app.util2.KProperty;

public final class BrushSliderCallback implements T9.k {
    public final StampSettings caltaZo;
    /**
     * Any value outside 0 to 13, negatives included, falls through to the default count branch.
     */
    public final int index;

    public BrushSliderCallback(StampSettings stampSettings, int index) {
        this.index = index;
        this.caltaZo = stampSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0-7 write to the stamp, the others update the stored properties.
        switch (this.index) {
            case 0:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                StampSettings stampSettings = this.caltaZo;
                stampSettings.getStamp().setName(name);
                // Only a name change also calls updateSize, and it does so after the new name is
                // on the stamp.
                stampSettings.updateSize();
                return Unit.INSTANCE;
            case 1:
                int size = (Integer) obj;
                this.caltaZo.getStamp().setSize(size);
                return Unit.INSTANCE;
            case 2:
                int maxSize = (Integer) obj;
                StampSettings resized = this.caltaZo;
                resized.getStamp().setMaxSize(maxSize);
                // Keep the size and the preview size within the new maximum.
                DispatchHolder sizeHolder = resized.sizeProperty;
                KProperty[] properties = StampSettings.delegatedProperties;
                // The size is clamped to 1 through the maximum read back from the stamp, so a
                // stored 35 with a maximum of 20 becomes 20 and a stored 0 becomes 1. Kotlin's
                // coerceIn throws IllegalArgumentException if that maximum is below 1.
                int clampedSize = RangesKt.coerceIn(((Number) sizeHolder.readDelegatedValue(properties[1])).intValue(), 1, resized.getStamp().getMaxSize());
                KProperty sizeRef = properties[1];
                sizeHolder.storeValue(clampedSize, sizeRef);
                DispatchHolder previewSizeHolder = resized.previewSizeProperty;
                // The preview size gets the same clamp, read and written through property
                // reference 3.
                int clampedPreviewSize = RangesKt.coerceIn(((Number) previewSizeHolder.readDelegatedValue(properties[3])).intValue(), 1, resized.getStamp().getMaxSize());
                KProperty previewSizeRef = properties[3];
                previewSizeHolder.storeValue(clampedPreviewSize, previewSizeRef);
                return Unit.INSTANCE;
            case 3:
                int previewSize = (Integer) obj;
                this.caltaZo.getStamp().setPreviewSize(previewSize);
                return Unit.INSTANCE;
            case 4:
                float flow = (Float) obj;
                this.caltaZo.getStamp().setFlow(flow);
                return Unit.INSTANCE;
            case 5:
                float rotationInRadian = (Float) obj;
                this.caltaZo.getStamp().setRotationInRadian(rotationInRadian);
                return Unit.INSTANCE;
            case 6:
                boolean rotationFollowStroke = (Boolean) obj;
                this.caltaZo.getStamp().setRotationFollowStroke(rotationFollowStroke);
                return Unit.INSTANCE;
            case 7:
                int count = (Integer) obj;
                this.caltaZo.getStamp().setCount(count);
                return Unit.INSTANCE;
            case 8:
                float maxSizeFraction = (Float) obj;
                StampSettings maxSizeTarget = this.caltaZo;
                // The fraction scales the span above 8 up to the current sizeState value. With a
                // size of 72 and a fraction of 0.5, 0.5 × 64 = 32.0 goes to X9.b_2.h0, and 8 is
                // added to its result before it is stored through reference 2.
                int newMaxSize = X9.b_2.h0(maxSizeFraction * ((float) (((Number) maxSizeTarget.sizeState.getValue()).intValue() - 8))) + 8;
                DispatchHolder maxSizeHolder = maxSizeTarget.maxSizeProperty;
                KProperty maxSizeRef = StampSettings.delegatedProperties[2];
                maxSizeHolder.storeValue(newMaxSize, maxSizeRef);
                return Unit.INSTANCE;
            case 9:
                float sizeFraction = (Float) obj;
                StampSettings sizeTarget = this.caltaZo;
                // The fraction scales maxSize − 1, and 1 is added afterwards. With maxSize 101 and
                // a fraction of 0.25, 25.0 goes to X9.b_2.h0, and its result plus 1 is stored as
                // size through reference 1.
                int newSize = X9.b_2.h0(sizeFraction * ((float) (sizeTarget.getMaxSize() - 1))) + 1;
                DispatchHolder newSizeHolder = sizeTarget.sizeProperty;
                KProperty newSizeRef = StampSettings.delegatedProperties[1];
                newSizeHolder.storeValue(newSize, newSizeRef);
                return Unit.INSTANCE;
            case 10:
                float previewSizeFraction = (Float) obj;
                StampSettings previewSizeTarget = this.caltaZo;
                // This uses the same mapping as the size branch but targets the preview size
                // through reference 3.
                int newPreviewSize = X9.b_2.h0(previewSizeFraction * ((float) (previewSizeTarget.getMaxSize() - 1))) + 1;
                DispatchHolder newPreviewSizeHolder = previewSizeTarget.previewSizeProperty;
                KProperty newPreviewSizeRef = StampSettings.delegatedProperties[3];
                newPreviewSizeHolder.storeValue(newPreviewSize, newPreviewSizeRef);
                return Unit.INSTANCE;
            case 11:
                // The raw fraction goes through n2.h.c with the constants 1, 0.01 and 0.01, and
                // the result is stored as flow through reference 4.
                float newFlow = n2.h.c(1, 0.01f, (Float) obj, 0.01f);
                DispatchHolder flowHolder = this.caltaZo.flowProperty;
                KProperty flowRef = StampSettings.delegatedProperties[4];
                flowHolder.storeValue(newFlow, flowRef);
                return Unit.INSTANCE;
            case 12:
                // Multiplying by 2π turns a fraction into radians: 0.5 gives 3.1415927 and 1 gives
                // about 6.2831855.
                float newRotation = (Float) obj * ((float) 2) * 3.1415927f;
                DispatchHolder rotationHolder = this.caltaZo.rotationProperty;
                KProperty rotationRef = StampSettings.delegatedProperties[5];
                rotationHolder.storeValue(newRotation, rotationRef);
                return Unit.INSTANCE;
            case 13:
                Boolean followStroke = (Boolean) obj;
                // getClass throws NullPointerException on a null value before anything is stored.
                followStroke.getClass();
                this.caltaZo.rotationFollowStrokeProperty.storeValue(followStroke, StampSettings.delegatedProperties[6]);
                return Unit.INSTANCE;
            default:
                // The fraction times 4 goes to X9.b_2.h0 and 1 is added, so a fraction of 1 sends
                // 4.0. The count is stored through reference 7.
                int newCount = X9.b_2.h0((Float) obj * 4) + 1;
                DispatchHolder countHolder = this.caltaZo.countProperty;
                KProperty countRef = StampSettings.delegatedProperties[7];
                countHolder.storeValue(newCount, countRef);
                return Unit.INSTANCE;
        }
    }
}
