/*
 * Routes a wet-mix value by id. Ids 0 and 1 write wetness and mix into the brush's wet mix. Id 2
 * stores wetness into its holder unchanged, and any higher id passes the value through
 * Listener.smooth with fixed arguments before storing it as mix.
 */
package app.brush3;

import E9.Unit;

import T9.Function1;

import n2.Listener;

public final class WetMixListener implements Function1 {
    public final int id;
    public final WetMixSettings owner;

    public WetMixListener(WetMixSettings wetMixSettings, int i) {
        this.id = i;
        this.owner = wetMixSettings;
    }

    @Override // T9.Function1
    public final Object invoke(Object obj) {
        int id = this.id;
        // Cast once for every id, so every value must be a Float.
        Float f = (Float) obj;
        switch (id) {
            case 0:
                this.owner.owner.brush.getWetMix().setWetness(f.floatValue());
                return Unit.INSTANCE;
            case 1:
                this.owner.owner.brush.getWetMix().setMix(f.floatValue());
                return Unit.INSTANCE;
            case 2:
                f.getClass();
                this.owner.wetnessProperty.storeValue(f, WetMixSettings.delegatedProperties[0]);
                return Unit.INSTANCE;
            default:
                this.owner.mixProperty.storeValue(Listener.smooth(1, 0.99f, f.floatValue(), 0.99f), WetMixSettings.delegatedProperties[1]);
                return Unit.INSTANCE;
        }
    }
}
