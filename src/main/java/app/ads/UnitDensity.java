/*
 * A fixed density in which both the density and the font scale are 1.
 */
package app.ads;

import app.unit.Density;

public final class UnitDensity implements Density {
    @Override // app.unit.Density
    public final float fontScale() {
        return 1.0f;
    }

    @Override // app.unit.Density
    public final float density() {
        return 1.0f;
    }
}
