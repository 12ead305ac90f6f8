package helpers;

import altezo.symmetry.SymmetryExtension;
import drawing.environment.BaseEnvironment;
import kotlin.jvm.internal.Reflection;

public final class MathUtils {
    private MathUtils() {
    }

    /** The symmetry guide of an open drawing, or null when it is not shown. */
    public static SymmetryExtension findSymmetryExtension(BaseEnvironment environment) {
        return (SymmetryExtension) environment.extensions.getExtension(Reflection.getOrCreateKotlinClass(SymmetryExtension.class));
    }

    /** value kept within min..max. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
