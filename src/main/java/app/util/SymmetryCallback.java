package app.util;

import brush.tool.core.SymmetryParams;
import drawing.environment.BaseEnvironment;
import geometry.ImageTarget;
import geometry.MutableLocation;
import kotlin.jvm.functions.Function0;
import symmetryconfig.SymmetryConfigKt;

/**
 * The brush's symmetry factory while the symmetry guide is open ("brush/symmetry"): for each
 * stroke, the native symmetry of the current settings (centre, section count, axis angle,
 * rotational or mirror). The brush releases it after the stroke.
 */
public final class SymmetryCallback implements Function0 {
    public final BaseEnvironment environment;
    public final SymmetryTransform transform;

    public SymmetryCallback(BaseEnvironment environment, SymmetryTransform transform) {
        this.environment = environment;
        this.transform = transform;
    }

    @Override
    public Object invoke() {
        boolean rotational = SymmetryConfigKt.isSymmetryRotational(transform.config);
        int count = rotational ? SymmetryConfigKt.getSymmetryRotationalSegments(transform.config)
                : SymmetryConfigKt.getSymmetryNonRotationalSegments(transform.config);
        MutableLocation center = transform.getCenter();
        return new SymmetryParams(new ImageTarget(center.x, center.y), count, transform.getAngle(), rotational);
    }
}
