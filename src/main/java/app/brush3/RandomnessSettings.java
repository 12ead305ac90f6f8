/*
 * Exposes the brush's eleven randomness values as property holders: ten Float values and the
 * Boolean stampCount. Each holder is seeded from the current Randomness value and tied to a
 * RandomnessSliderCallback that writes changes back into that object. The static propertyDelegates
 * array lists the property references in declaration order, and the callback's store branches
 * index into it.
 */
package app.brush3;

import U9.A_2;
import U9.B_2;

import app.dispatch.DispatchHolder;

import app.util2.w_2;

import com.dalnono.brushtool.model.Brush;

public final class RandomnessSettings {
    public static final w_2[] propertyDelegates;
    public final CaltaZo brushHolder;
    public final DispatchHolder flowState;
    public final DispatchHolder opacityState;
    public final DispatchHolder rotationState;
    public final DispatchHolder sizeState;
    public final DispatchHolder stampBrightnessState;
    public final DispatchHolder stampCountState;
    public final DispatchHolder stampHueState;
    public final DispatchHolder stampSaturationState;
    public final DispatchHolder strokeBrightnessState;
    public final DispatchHolder strokeHueState;
    public final DispatchHolder strokeSaturationState;

    static {
        U9.n_2 sizeReference = new U9.n_2(RandomnessSettings.class, "size", "getSize()F", 0);
        B_2 factory = A_2.a;
        // The positions are 0 size, 1 rotation, 2 flow, 3 opacity, 4 to 6 stamp hue, saturation
        // and brightness, 7 to 9 stroke hue, saturation and brightness, and 10 stampCount. The
        // stampCount descriptor ends in Z, which marks a boolean getter.
        propertyDelegates = new w_2[]{factory.e(sizeReference), E0.a_2.f(RandomnessSettings.class, "rotation", "getRotation()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "flow", "getFlow()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "opacity", "getOpacity()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "stampHue", "getStampHue()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "stampSaturation", "getStampSaturation()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "stampBrightness", "getStampBrightness()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "strokeHue", "getStrokeHue()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "strokeSaturation", "getStrokeSaturation()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "strokeBrightness", "getStrokeBrightness()F", 0, factory), E0.a_2.f(RandomnessSettings.class, "stampCount", "getStampCount()Z", 0, factory)};
    }

    public RandomnessSettings(CaltaZo caltaZo) {
        this.brushHolder = caltaZo;
        Float size = getRandomness().getSize();
        // Callback indices do not follow field order. Each must match the RandomnessSliderCallback
        // case that calls the right setter: size is 0, rotation through strokeSaturation run from
        // 3 to 10 in sequence, strokeBrightness is 1 and stampCount is 2.
        this.sizeState = caltaZo.createProperty(new RandomnessSliderCallback(this, 0), size);
        Float rotation = getRandomness().getRotation();
        this.rotationState = caltaZo.createProperty(new RandomnessSliderCallback(this, 3), rotation);
        Float flow = getRandomness().getFlow();
        this.flowState = caltaZo.createProperty(new RandomnessSliderCallback(this, 4), flow);
        Float opacity = getRandomness().getOpacity();
        this.opacityState = caltaZo.createProperty(new RandomnessSliderCallback(this, 5), opacity);
        Float stampHue = getRandomness().getStampHue();
        this.stampHueState = caltaZo.createProperty(new RandomnessSliderCallback(this, 6), stampHue);
        Float stampSaturation = getRandomness().getStampSaturation();
        this.stampSaturationState = caltaZo.createProperty(new RandomnessSliderCallback(this, 7), stampSaturation);
        Float stampBrightness = getRandomness().getStampBrightness();
        this.stampBrightnessState = caltaZo.createProperty(new RandomnessSliderCallback(this, 8), stampBrightness);
        Float strokeHue = getRandomness().getStrokeHue();
        this.strokeHueState = caltaZo.createProperty(new RandomnessSliderCallback(this, 9), strokeHue);
        Float strokeSaturation = getRandomness().getStrokeSaturation();
        this.strokeSaturationState = caltaZo.createProperty(new RandomnessSliderCallback(this, 10), strokeSaturation);
        Float strokeBrightness = getRandomness().getStrokeBrightness();
        // Index 1 is the strokeBrightness setter, even though this holder is created after the
        // other stroke fields.
        this.strokeBrightnessState = caltaZo.createProperty(new RandomnessSliderCallback(this, 1), strokeBrightness);
        Boolean stampCount = getRandomness().getStampCount();
        // Case 2 unboxes the incoming value, so invoking this callback with null throws
        // NullPointerException.
        this.stampCountState = caltaZo.createProperty(new RandomnessSliderCallback(this, 2), stampCount);
    }

    /**
     * The Randomness object is read through brushHolder.brush on each call rather than kept in a
     * field.
     */
    public final Brush.Randomness getRandomness() {
        return this.brushHolder.brush.getRandomness();
    }
}
