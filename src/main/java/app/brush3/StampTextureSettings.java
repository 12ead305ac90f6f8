/*
 * Mirrors the brush's stamp texture as eight holders (name, dragging, scale, depth, brightness,
 * contrast, random offset, fixed size). Each holder is seeded from the current texture and paired
 * with a StampTextureListener whose id, 0 to 7, writes that field back into the brush.
 * delegatedProperties lists the same fields in the same order. Every read or store on a holder
 * passes the entry at that field's index, as StampTextureListener does for ids 8 to 14.
 */
package app.brush3;

import E0.PropertyReferences;

import U9.MutablePropertyReference1Impl;
import U9.Reflection;
import U9.ReflectionFactory;

import app.dispatch.DispatchHolder;

import app.util2.KProperty;

import com.dalnono.brushtool.model.Brush;

public final class StampTextureSettings {
    /**
     * Index order, 0 name through 7 fixedSize, must match the holder order and the indices
     * StampTextureListener stores under.
     */
    public static final KProperty[] delegatedProperties;
    public final CaltaZo owner;
    public final DispatchHolder nameProperty;
    public final DispatchHolder draggingProperty;
    public final DispatchHolder scaleProperty;
    public final DispatchHolder depthProperty;
    public final DispatchHolder brightnessProperty;
    public final DispatchHolder contrastProperty;
    public final DispatchHolder randomOffsetProperty;
    public final DispatchHolder fixedSizeProperty;

    static {
        MutablePropertyReference1Impl nameReference = new MutablePropertyReference1Impl(StampTextureSettings.class, "name", "getName()Ljava/lang/String;", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(nameReference),
                PropertyReferences.create(StampTextureSettings.class, "dragging", "getDragging()F", 0, factory),
                PropertyReferences.create(StampTextureSettings.class, "scale", "getScale()F", 0, factory),
                PropertyReferences.create(StampTextureSettings.class, "depth", "getDepth()F", 0, factory),
                PropertyReferences.create(StampTextureSettings.class, "brightness", "getBrightness()F", 0, factory),
                PropertyReferences.create(StampTextureSettings.class, "contrast", "getContrast()F", 0, factory),
                PropertyReferences.create(StampTextureSettings.class, "randomOffset", "getRandomOffset()Z", 0, factory),
                PropertyReferences.create(StampTextureSettings.class, "fixedSize", "getFixedSize()Z", 0, factory)};
    }

    public StampTextureSettings(CaltaZo owner) {
        this.owner = owner;
        int i = 0;
        // Listener ids follow the delegatedProperties order, so the holder at index n is written
        // back by id n.
        this.nameProperty = owner.createProperty(new StampTextureListener(this, i), getStampTexture().getName());
        this.draggingProperty = owner.createProperty(new StampTextureListener(this, 1), getStampTexture().getDragging());
        this.scaleProperty = owner.createProperty(new StampTextureListener(this, 2), getStampTexture().getScale());
        this.depthProperty = owner.createProperty(new StampTextureListener(this, 3), getStampTexture().getDepth());
        this.brightnessProperty = owner.createProperty(new StampTextureListener(this, 4), getStampTexture().getBrightness());
        this.contrastProperty = owner.createProperty(new StampTextureListener(this, 5), getStampTexture().getContrast());
        this.randomOffsetProperty = owner.createProperty(new StampTextureListener(this, 6), getStampTexture().getRandomOffset());
        this.fixedSizeProperty = owner.createProperty(new StampTextureListener(this, 7), getStampTexture().getFixedSize());
    }

    public final Brush.StampTexture getStampTexture() {
        // Looked up through the owner's brush on every call, so holders and listeners act on
        // whatever texture the brush returns at that moment.
        return owner.brush.getStampTexture();
    }

    /** The texture's name (delegatedProperties[0]), as the stamp texture's section shows it: null while the brush has none. */
    @org.jetbrains.annotations.Nullable
    public final String getTextureName() {
        return (String) nameProperty.readDelegatedValue(delegatedProperties[0]);
    }
}
