package app.util;

import drawing.environment.ConfigStore;
import geometry.MutableLocation;

/**
 * Where the symmetry of an open drawing sits: its centre (a drawing point) and the angle of its
 * first axis, in degrees, both kept in the drawing's settings (config).
 */
public final class SymmetryTransform {
    public final ConfigStore config;

    public SymmetryTransform(ConfigStore config) {
        this.config = config;
    }

    /** The centre, moved in place. */
    public MutableLocation getCenter() {
        return (MutableLocation) SymmetrySettings.centerDelegate.getValue(config, SymmetrySettings.delegates[0]);
    }

    public float getAngle() {
        return (Float) SymmetrySettings.angleDelegate.getValue(config, SymmetrySettings.delegates[1]);
    }

    public void setAngle(float degrees) {
        SymmetrySettings.angleDelegate.setValue(config, SymmetrySettings.delegates[1], degrees);
    }
}
