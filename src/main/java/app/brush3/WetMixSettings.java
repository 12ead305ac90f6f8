/*
 * Holds the brush's wet-mix wetness and mix as two holders seeded from the brush. Each is paired
 * with a WetMixListener whose id, 0 or 1, writes the value back.
 */
package app.brush3;

import E0.PropertyReferences;

import U9.MutablePropertyReference1Impl;
import U9.Reflection;
import U9.ReflectionFactory;

import app.dispatch.DispatchHolder;

import app.util2.KProperty;

public final class WetMixSettings {
    /**
     * Index 0 wetness and 1 mix, the positions WetMixListener stores under.
     */
    public static final KProperty[] delegatedProperties;
    public final CaltaZo owner;
    public final DispatchHolder wetnessProperty;
    public final DispatchHolder mixProperty;

    static {
        MutablePropertyReference1Impl wetnessReference = new MutablePropertyReference1Impl(WetMixSettings.class, "wetness", "getWetness()F", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(wetnessReference),
                PropertyReferences.create(WetMixSettings.class, "mix", "getMix()F", 0, factory)};
    }

    public WetMixSettings(CaltaZo owner) {
        this.owner = owner;
        // Reads the wet mix straight from owner.brush, as there is no accessor method here like
        // the other sections have.
        this.wetnessProperty = owner.createProperty(new WetMixListener(this, 0), owner.brush.getWetMix().getWetness());
        this.mixProperty = owner.createProperty(new WetMixListener(this, 1), owner.brush.getWetMix().getMix());
    }
}
