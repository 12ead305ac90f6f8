/*
 * Mirrors the brush's stroke texture as five holders (name, scale, depth, brightness, contrast).
 * Each is seeded from the current texture and given a StrokeTextureListener whose id, 0 to 4,
 * writes that field back to the brush. delegatedProperties holds the matching references in the
 * same order.
 */
package app.brush3;

import E0.PropertyReferences;

import U9.MutablePropertyReference1Impl;
import U9.Reflection;
import U9.ReflectionFactory;

import app.dispatch.DispatchHolder;

import app.util2.KProperty;

import com.dalnono.brushtool.model.Brush;

public final class StrokeTextureSettings {
    /**
     * Index 0 name through 4 contrast; StrokeTextureListener's store branches rely on these
     * positions.
     */
    public static final KProperty[] delegatedProperties;
    public final CaltaZo owner;
    public final DispatchHolder nameProperty;
    public final DispatchHolder scaleProperty;
    public final DispatchHolder depthProperty;
    public final DispatchHolder brightnessProperty;
    public final DispatchHolder contrastProperty;

    static {
        MutablePropertyReference1Impl nameReference = new MutablePropertyReference1Impl(StrokeTextureSettings.class, "name", "getName()Ljava/lang/String;", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(nameReference),
                PropertyReferences.create(StrokeTextureSettings.class, "scale", "getScale()F", 0, factory),
                PropertyReferences.create(StrokeTextureSettings.class, "depth", "getDepth()F", 0, factory),
                PropertyReferences.create(StrokeTextureSettings.class, "brightness", "getBrightness()F", 0, factory),
                PropertyReferences.create(StrokeTextureSettings.class, "contrast", "getContrast()F", 0, factory)};
    }

    public StrokeTextureSettings(CaltaZo owner) {
        this.owner = owner;
        // Holder order, listener id and delegatedProperties index all agree, so the n-th holder
        // uses id n and entry n.
        this.nameProperty = owner.createProperty(new StrokeTextureListener(this, 0), getStrokeTexture().getName());
        int i = 1;
        this.scaleProperty = owner.createProperty(new StrokeTextureListener(this, i), getStrokeTexture().getScale());
        int i2 = 2;
        this.depthProperty = owner.createProperty(new StrokeTextureListener(this, i2), getStrokeTexture().getDepth());
        int i3 = 3;
        this.brightnessProperty = owner.createProperty(new StrokeTextureListener(this, i3), getStrokeTexture().getBrightness());
        int i4 = 4;
        this.contrastProperty = owner.createProperty(new StrokeTextureListener(this, i4), getStrokeTexture().getContrast());
    }

    public final Brush.StrokeTexture getStrokeTexture() {
        // Read through the owner's brush on each call.
        return this.owner.brush.getStrokeTexture();
    }
}
