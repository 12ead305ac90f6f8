/*
 * Applies one speed change, chosen by the index fixed at construction. Indices 0 to 3 set size,
 * flow, stamp saturation or stamp brightness on the live Speed object, and any higher index stores
 * a boxed Float into a SpeedSettings holder.
 */
package app.brush3;

import kotlin.Unit;

public final class SpeedSliderCallback implements T9.k {
    public final int index;
    public final SpeedSettings speedSettings;

    public SpeedSliderCallback(SpeedSettings speedSettings, int index) {
        this.index = index;
        this.speedSettings = speedSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0-3 write to the brush, the others update the stored properties.
        switch (this.index) {
            // Unboxing throws NullPointerException for null, and a non-Float argument throws
            // ClassCastException.
            case 0:
                float size = (Float) obj;
                this.speedSettings.getSpeed().setSize(size);
                return Unit.INSTANCE;
            case 1:
                float flow = (Float) obj;
                this.speedSettings.getSpeed().setFlow(flow);
                return Unit.INSTANCE;
            case 2:
                float stampSaturation = (Float) obj;
                this.speedSettings.getSpeed().setStampSaturation(stampSaturation);
                return Unit.INSTANCE;
            case 3:
                float stampBrightness = (Float) obj;
                this.speedSettings.getSpeed().setStampBrightness(stampBrightness);
                return Unit.INSTANCE;
            // Store numbering differs from PressureSliderCallback: 4 is saturation with delegate
            // 2, 5 is brightness with 3, 6 is size with 0, and the default is flow with 1.
            case 4:
                Float stampSaturationValue = (Float) obj;
                // getClass makes a null value fail with NullPointerException before storeValue
                // runs.
                stampSaturationValue.getClass();
                this.speedSettings.stampSaturationState.storeValue(stampSaturationValue, SpeedSettings.propertyDelegates[2]);
                return Unit.INSTANCE;
            case 5:
                Float stampBrightnessValue = (Float) obj;
                stampBrightnessValue.getClass();
                this.speedSettings.stampBrightnessState.storeValue(stampBrightnessValue, SpeedSettings.propertyDelegates[3]);
                return Unit.INSTANCE;
            case 6:
                Float sizeValue = (Float) obj;
                sizeValue.getClass();
                this.speedSettings.sizeState.storeValue(sizeValue, SpeedSettings.propertyDelegates[0]);
                return Unit.INSTANCE;
            // This branch is reached by 7 and by any index outside 0 to 6.
            default:
                Float flowValue = (Float) obj;
                flowValue.getClass();
                this.speedSettings.flowState.storeValue(flowValue, SpeedSettings.propertyDelegates[1]);
                return Unit.INSTANCE;
        }
    }
}
