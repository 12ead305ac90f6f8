/*
 * Exposes the brush's speed size, flow, stamp saturation and stamp brightness as property holders.
 * Each holder is seeded from the current Speed value and tied to a SpeedSliderCallback with index
 * 0 to 3, which writes changes back. propertyDelegates holds the matching property references for
 * the callback's store branches.
 */
package app.brush3;

import U9.A_2;
import U9.B_2;

import app.dispatch.DispatchHolder;

import app.util2.w_2;

import com.dalnono.brushtool.model.Brush;

public final class SpeedSettings {
    public static final w_2[] propertyDelegates;
    public final CaltaZo brushHolder;
    public final DispatchHolder flowState;
    public final DispatchHolder sizeState;
    public final DispatchHolder stampBrightnessState;
    public final DispatchHolder stampSaturationState;

    static {
        U9.n_2 sizeReference = new U9.n_2(SpeedSettings.class, "size", "getSize()F", 0);
        B_2 factory = A_2.a;
        // The order is 0 size, 1 flow, 2 stampSaturation and 3 stampBrightness, and
        // SpeedSliderCallback reads these positions.
        propertyDelegates = new w_2[]{factory.e(sizeReference), E0.a_2.f(SpeedSettings.class, "flow", "getFlow()F", 0, factory), E0.a_2.f(SpeedSettings.class, "stampSaturation", "getStampSaturation()F", 0, factory), E0.a_2.f(SpeedSettings.class, "stampBrightness", "getStampBrightness()F", 0, factory)};
    }

    public SpeedSettings(CaltaZo caltaZo) {
        this.brushHolder = caltaZo;
        Float size = getSpeed().getSize();
        this.sizeState = caltaZo.createProperty(new SpeedSliderCallback(this, 0), size);
        Float flow = getSpeed().getFlow();
        this.flowState = caltaZo.createProperty(new SpeedSliderCallback(this, 1), flow);
        Float stampSaturation = getSpeed().getStampSaturation();
        this.stampSaturationState = caltaZo.createProperty(new SpeedSliderCallback(this, 2), stampSaturation);
        Float stampBrightness = getSpeed().getStampBrightness();
        this.stampBrightnessState = caltaZo.createProperty(new SpeedSliderCallback(this, 3), stampBrightness);
    }

    /**
     * The Speed object is looked up through brushHolder.brush on every call.
     */
    public final Brush.Speed getSpeed() {
        return this.brushHolder.brush.getSpeed();
    }
}
