/*
 * Exposes the brush's four pressure values as property holders. The constructor seeds each holder
 * with the current Pressure value and ties it to a PressureSliderCallback with index 0 to 3, which
 * writes changes back into that object. The static propertyDelegates array supplies the property
 * references that the callback's store branches pass to storeValue.
 */
package app.brush3;

import U9.A_2;
import U9.B_2;

import app.dispatch.DispatchHolder;

import app.util2.w_2;

import com.dalnono.brushtool.model.Brush;

public final class PressureSettings {
    public static final w_2[] propertyDelegates;
    public final CaltaZo brushHolder;
    public final DispatchHolder flowState;
    public final DispatchHolder sizeState;
    public final DispatchHolder stampBrightnessState;
    public final DispatchHolder stampSaturationState;

    static {
        // The array order is fixed as 0 size, 1 flow, 2 stampSaturation and 3 stampBrightness, and
        // PressureSliderCallback indexes into it by these positions.
        U9.n_2 sizeReference = new U9.n_2(PressureSettings.class, "size", "getSize()F", 0);
        B_2 factory = A_2.a;
        propertyDelegates = new w_2[]{factory.e(sizeReference), E0.a_2.f(PressureSettings.class, "flow", "getFlow()F", 0, factory), E0.a_2.f(PressureSettings.class, "stampSaturation", "getStampSaturation()F", 0, factory), E0.a_2.f(PressureSettings.class, "stampBrightness", "getStampBrightness()F", 0, factory)};
    }

    public PressureSettings(CaltaZo caltaZo) {
        this.brushHolder = caltaZo;
        Float size = getPressure().getSize();
        this.sizeState = caltaZo.createProperty(new PressureSliderCallback(this, 0), size);
        Float flow = getPressure().getFlow();
        this.flowState = caltaZo.createProperty(new PressureSliderCallback(this, 1), flow);
        Float stampSaturation = getPressure().getStampSaturation();
        this.stampSaturationState = caltaZo.createProperty(new PressureSliderCallback(this, 2), stampSaturation);
        Float stampBrightness = getPressure().getStampBrightness();
        this.stampBrightnessState = caltaZo.createProperty(new PressureSliderCallback(this, 3), stampBrightness);
    }

    /**
     * The Pressure object is looked up through brushHolder.brush on every call rather than cached.
     */
    public final Brush.Pressure getPressure() {
        return this.brushHolder.brush.getPressure();
    }
}
