/*
 * Mirrors the brush's taper as seven holders: start period, end period, sharpness, and size, flow,
 * saturation and brightness sensitivity. Each is seeded from the current taper and paired with a
 * TaperListener whose id, 0 to 6, writes it back. The two periods are held as fractions of 200, so
 * they share a 0..1 range with sliders. TaperListener multiplies by 200 again when writing them to
 * the brush.
 */
package app.brush3;

import E0.PropertyReferences;

import U9.MutablePropertyReference1Impl;
import U9.Reflection;
import U9.ReflectionFactory;

import B4.MathUtils;

import app.dispatch.DispatchHolder;

import app.util2.KProperty;

import com.dalnono.brushtool.model.Brush;

public final class TaperSettings {
    /**
     * Index 0 startPeriod through 6 brightnessSensitivity, the same order TaperListener stores
     * under for ids 7 to 13.
     */
    public static final KProperty[] delegatedProperties;
    public final CaltaZo owner;
    public final DispatchHolder startPeriodProperty;
    public final DispatchHolder endPeriodProperty;
    public final DispatchHolder sharpnessProperty;
    public final DispatchHolder sizeSensitivityProperty;
    public final DispatchHolder flowSensitivityProperty;
    public final DispatchHolder saturationSensitivityProperty;
    public final DispatchHolder brightnessSensitivityProperty;

    static {
        MutablePropertyReference1Impl startPeriodReference = new MutablePropertyReference1Impl(TaperSettings.class, "startPeriod", "getStartPeriod()F", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(startPeriodReference),
                PropertyReferences.create(TaperSettings.class, "endPeriod", "getEndPeriod()F", 0, factory),
                PropertyReferences.create(TaperSettings.class, "sharpness", "getSharpness()F", 0, factory),
                PropertyReferences.create(TaperSettings.class, "sizeSensitivity", "getSizeSensitivity()F", 0, factory),
                PropertyReferences.create(TaperSettings.class, "flowSensitivity", "getFlowSensitivity()F", 0, factory),
                PropertyReferences.create(TaperSettings.class, "saturationSensitivity", "getSaturationSensitivity()F", 0, factory),
                PropertyReferences.create(TaperSettings.class, "brightnessSensitivity", "getBrightnessSensitivity()F", 0, factory)};
    }

    public TaperSettings(CaltaZo owner) {
        this.owner = owner;
        // Divides the period by 200 as a float and clamps it to 0..1. A period of 100 becomes 0.5,
        // while 300 becomes 1.0, which TaperListener writes back as 200.
        this.startPeriodProperty = owner.createProperty(new TaperListener(this, 0), Float.valueOf(MathUtils.clamp(getTaper().getStartPeriod() / 200.0f, 0.0f, 1.0f)));
        this.endPeriodProperty = owner.createProperty(new TaperListener(this, 1), Float.valueOf(MathUtils.clamp(getTaper().getEndPeriod() / 200.0f, 0.0f, 1.0f)));
        // Sensitivities are seeded as the brush holds them, already in the -1..1 form that
        // TaperListener produces from slider input.
        this.sharpnessProperty = owner.createProperty(new TaperListener(this, 2), getTaper().getSharpness());
        this.sizeSensitivityProperty = owner.createProperty(new TaperListener(this, 3), getTaper().getSizeSensitivity());
        this.flowSensitivityProperty = owner.createProperty(new TaperListener(this, 4), getTaper().getFlowSensitivity());
        this.saturationSensitivityProperty = owner.createProperty(new TaperListener(this, 5), getTaper().getSaturationSensitivity());
        this.brightnessSensitivityProperty = owner.createProperty(new TaperListener(this, 6), getTaper().getBrightnessSensitivity());
    }

    public final Brush.Taper getTaper() {
        return this.owner.brush.getTaper();
    }
}
