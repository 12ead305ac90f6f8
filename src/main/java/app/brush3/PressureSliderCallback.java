/*
 * Routes a value to one pressure setting by the index fixed at construction. Indices 0 to 3 set
 * size, flow, stamp saturation and stamp brightness on the live Pressure object. Index 4, 5, 6 and
 * any other value store a boxed Float into the matching PressureSettings holder.
 */
package app.brush3;

import kotlin.Unit;

public final class PressureSliderCallback implements T9.k {
    public final int index;
    public final PressureSettings pressureSettings;

    public PressureSliderCallback(PressureSettings pressureSettings, int index) {
        this.index = index;
        this.pressureSettings = pressureSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0-3 write to the brush, the others update the stored properties.
        switch (this.index) {
            case 0:
                float size = (Float) obj;
                this.pressureSettings.getPressure().setSize(size);
                return Unit.INSTANCE;
            case 1:
                float flow = (Float) obj;
                this.pressureSettings.getPressure().setFlow(flow);
                return Unit.INSTANCE;
            case 2:
                float stampSaturation = (Float) obj;
                this.pressureSettings.getPressure().setStampSaturation(stampSaturation);
                return Unit.INSTANCE;
            case 3:
                float stampBrightness = (Float) obj;
                this.pressureSettings.getPressure().setStampBrightness(stampBrightness);
                return Unit.INSTANCE;
            // Each store branch pairs a holder with its own delegate: 4 is size with 0, 5 is flow
            // with 1, 6 is saturation with 2, and the default is brightness with 3.
            case 4:
                Float sizeValue = (Float) obj;
                // getClass throws NullPointerException on null, so storeValue never receives a
                // null.
                sizeValue.getClass();
                this.pressureSettings.sizeState.storeValue(sizeValue, PressureSettings.propertyDelegates[0]);
                return Unit.INSTANCE;
            case 5:
                Float flowValue = (Float) obj;
                flowValue.getClass();
                this.pressureSettings.flowState.storeValue(flowValue, PressureSettings.propertyDelegates[1]);
                return Unit.INSTANCE;
            case 6:
                Float stampSaturationValue = (Float) obj;
                stampSaturationValue.getClass();
                this.pressureSettings.stampSaturationState.storeValue(stampSaturationValue, PressureSettings.propertyDelegates[2]);
                return Unit.INSTANCE;
            // This branch is reached by 7 and by any index outside 0 to 6, negatives included.
            default:
                Float stampBrightnessValue = (Float) obj;
                stampBrightnessValue.getClass();
                this.pressureSettings.stampBrightnessState.storeValue(stampBrightnessValue, PressureSettings.propertyDelegates[3]);
                return Unit.INSTANCE;
        }
    }
}
