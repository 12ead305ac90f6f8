/*
 * Mirrors the brush's stroke values (spacing, opacity, scattering, both-axes scattering, wetness,
 * edges, edges blend mode, blend mode) as holders seeded from the current stroke. Each holder's
 * StrokeSettingsListener id, 0 to 7, matches its index in delegatedProperties.
 * StrokeSettingsListener ids 8 to 15 store converted slider or picker values into these holders
 * under the same indices.
 */
package app.brush3;

import E0.PropertyReferences;

import U9.MutablePropertyReference1Impl;
import U9.Reflection;
import U9.ReflectionFactory;

import app.dispatch.DispatchHolder;

import app.util2.KProperty;

import com.dalnono.brushtool.model.Brush;

public final class StrokeSettings {
    /**
     * Indices run from 0 spacing to 7 blendMode. The entry at index 6 carries the name
     * edgesBlendModel as written, and lookups depend only on position.
     */
    public static final KProperty[] delegatedProperties;
    public final CaltaZo owner;
    public final DispatchHolder spacingProperty;
    public final DispatchHolder opacityProperty;
    public final DispatchHolder scatteringProperty;
    public final DispatchHolder bothAxesScatteringProperty;
    public final DispatchHolder wetnessProperty;
    public final DispatchHolder edgesProperty;
    public final DispatchHolder edgesBlendModeProperty;
    public final DispatchHolder blendModeProperty;

    static {
        MutablePropertyReference1Impl spacingReference = new MutablePropertyReference1Impl(StrokeSettings.class, "spacing", "getSpacing()F", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(spacingReference),
                PropertyReferences.create(StrokeSettings.class, "opacity", "getOpacity()F", 0, factory),
                PropertyReferences.create(StrokeSettings.class, "scattering", "getScattering()F", 0, factory),
                PropertyReferences.create(StrokeSettings.class, "bothAxesScattering", "getBothAxesScattering()Z", 0, factory),
                PropertyReferences.create(StrokeSettings.class, "wetness", "getWetness()F", 0, factory),
                PropertyReferences.create(StrokeSettings.class, "edges", "getEdges()F", 0, factory),
                PropertyReferences.create(StrokeSettings.class, "edgesBlendModel", "getEdgesBlendModel()Ljava/lang/String;", 0, factory),
                PropertyReferences.create(StrokeSettings.class, "blendMode", "getBlendMode()Ljava/lang/String;", 0, factory)};
    }

    public StrokeSettings(CaltaZo owner) {
        this.owner = owner;
        int i = 0;
        // Each listener writes its field back into the brush's stroke; the initial value is read
        // from that same stroke.
        this.spacingProperty = owner.createProperty(new StrokeSettingsListener(this, i), getStroke().getSpacing());
        int i2 = 1;
        this.opacityProperty = owner.createProperty(new StrokeSettingsListener(this, i2), getStroke().getOpacity());
        this.scatteringProperty = owner.createProperty(new StrokeSettingsListener(this, 2), getStroke().getScattering());
        this.bothAxesScatteringProperty = owner.createProperty(new StrokeSettingsListener(this, 3), getStroke().getBothAxesScattering());
        this.wetnessProperty = owner.createProperty(new StrokeSettingsListener(this, 4), getStroke().getWetness());
        this.edgesProperty = owner.createProperty(new StrokeSettingsListener(this, 5), getStroke().getEdges());
        this.edgesBlendModeProperty = owner.createProperty(new StrokeSettingsListener(this, 6), getStroke().getEdgesBlendMode());
        this.blendModeProperty = owner.createProperty(new StrokeSettingsListener(this, 7), getStroke().getBlendMode());
    }

    public final float getSpacing() {
        // After a write through StrokeSettingsListener id 8, this holds a value from 0 to 3 for a
        // slider between 0 and 1.
        return ((Number) this.spacingProperty.readDelegatedValue(delegatedProperties[0])).floatValue();
    }

    public final Brush.Stroke getStroke() {
        // Read fresh from the brush on each call rather than cached.
        return this.owner.brush.getStroke();
    }
}
