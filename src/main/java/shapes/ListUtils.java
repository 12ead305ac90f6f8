package shapes;

import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import drawing.environment.BaseEnvironment;
import kotlin.jvm.internal.Reflection;

/** The shape guides of an open drawing, or null when the guide is not shown. */
public final class ListUtils {
    private ListUtils() {
    }

    public static OvalExtension findOvalExtension(BaseEnvironment environment) {
        return (OvalExtension) environment.extensions.getExtension(Reflection.getOrCreateKotlinClass(OvalExtension.class));
    }

    public static LineExtension findLineExtension(BaseEnvironment environment) {
        return (LineExtension) environment.extensions.getExtension(Reflection.getOrCreateKotlinClass(LineExtension.class));
    }
}
